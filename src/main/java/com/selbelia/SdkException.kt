/*
 * Base unchecked exception with a message and an optional cause.
 */
package com.selbelia

open class SdkException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
