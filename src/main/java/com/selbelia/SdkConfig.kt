/*
 * Holds the SDK version string and a logging flag that is off by default.
 */
package com.selbelia

object SdkConfig {
    const val version = "1.0.0"
    var logsEnabled = false
}
