// Stand-in for the Trustlook cloud-scan SDK's server region (Region); the local scan ignores it.
package com.trustlook.sdk.data

enum class Region { INTL }
