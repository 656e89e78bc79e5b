/*
 * Holds one shared integer constant, DEFAULT_VALUE, set to 30.
 */
package com.selbelia

object Defaults {
    const val DEFAULT_VALUE = 30
}
