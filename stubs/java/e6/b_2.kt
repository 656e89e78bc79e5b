// Stand-in for the Trustlook cloud-scan SDK's per-app result (AppInfo): o() is the 0..10 risk score.
package e6

import app.check.AppCheckItem

class b_2(
    val packageName: String,
    override val title: String,
    override val score: Int,
    override val categories: List<String>,
    override val summaries: List<String>
) : AppCheckItem {
    fun o(): Int = score
}
