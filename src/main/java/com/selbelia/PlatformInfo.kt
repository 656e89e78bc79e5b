package com.selbelia

/**
 * Pairs a flavor with an optional version, and compares them by value.
 */
data class PlatformInfo(
  val flavor: String,
  val version: String?
)
