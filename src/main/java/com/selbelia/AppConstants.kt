/*
 * Holds compile-time constants: a key prefix, a timeout and a retry count.
 */
package com.selbelia

object AppConstants {

  const val PURCHASES_PREFIX = "ai.appflow.purchases."
  const val TIMEOUT_MILLIS = 30 * 10_000
  const val RETRY_COUNT = 3

}
