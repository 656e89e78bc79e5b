// Stand-in for the Trustlook cloud-scan SDK's per-app result (AppInfo): score is the 0..10 risk score.
package com.trustlook.sdk.data

import app.check.AppCheckItem

class AppInfo(
    val packageName: String,
    override val title: String,
    override val score: Int,
    override val categories: List<String>,
    override val summaries: List<String>
) : AppCheckItem
