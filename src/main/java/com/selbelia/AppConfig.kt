/*
 * Holds app settings: platform info, the version name read from a context, and a fixed base URL.
 * Equality and hashing use all three fields.
 */
package com.selbelia

import android.content.Context
import java.net.URL

class AppConfig(context: Context, val platformInfo: PlatformInfo) {
  /**
   * Falls back to an empty string when no version name is returned.
   */
  val versionName: String = ContextUtils.getVersionName(context) ?: ""
  val baseUrl: URL = URL("https://console.iap-service.example/")

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (javaClass != other?.javaClass) {
      return false
    }
    other as AppConfig
    if (platformInfo != other.platformInfo) {
      return false
    }
    if (versionName != other.versionName) {
      return false
    }
    if (baseUrl != other.baseUrl) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Folds the fields in with a multiplier of 31, matching the fields compared in equals.
    var result = platformInfo.hashCode()
    result = 31 * result + versionName.hashCode()
    result = 31 * result + baseUrl.hashCode()
    return result
  }

  override fun toString(): String {
    return "AppConfig(" +
      "platformInfo=" + platformInfo +
      ", versionName='" + versionName + '\'' +
      ", baseURL=" + baseUrl +
      ')'
  }
}
