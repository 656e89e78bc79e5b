/*
 * Groups stateless helpers: random alphanumeric strings, mapping plan ids to months, a network
 * probe for captive portals, splitting a millisecond span into zero-padded countdown fields, and
 * converting between date strings and epoch milliseconds. The methods share no state, so any of
 * them can be called alone. hasCaptivePortal does blocking network I/O, so on Android it must run
 * off the main thread.
 */
package solbetix.trumpvpn.utils

import android.widget.TextView
import api.ApiProvider
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppUtils {
    /**
     * Each of the length characters is drawn on its own from the 62 letters and digits; a length
     * of 0 or less gives an empty string, because the range 1..length is then empty.
     */
    fun generateRandomString(length: Int = 16): String {
        val charPool = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length).map { charPool.random() }.joinToString("")
    }

    /**
     * Null and any id not listed here map to 0 months.
     */
    fun getSubscriptionMonths(subscriptionId: String?): Int = when (subscriptionId) {
        "monthly_v1" -> 1
        "3months_v1" -> 3
        "yearly_v1" -> 12
        else -> 0
    }

    fun hasCaptivePortal(): Boolean {
        var connection: HttpURLConnection? = null
        return try {
            // This endpoint answers with an empty 204. Redirects are not followed, so a login-page
            // redirect shows up as its own status and counts as a portal.
            // The probe goes to the host of the API setting, with its path kept.
            val probe = URL("http://g.cn/generate_204")
            val host = URL(ApiProvider.baseUrl)
            // Keeps the API URL's protocol, host and port; a port of -1, meaning the URL names
            // none, leaves the default port for that protocol.
            connection = URL(host.protocol, host.host, host.port, probe.path).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.useCaches = false
            // Reading inputStream sends the request; a status of 400 or above makes it throw
            // IOException, which the catch below reports as no portal.
            connection.inputStream
            connection.responseCode != 204
        } catch (e: IOException) {
            // A failed request counts as no captive portal.
            false
        } finally {
            connection?.disconnect()
        }
    }

    fun updateCountdown(
        ms: Long,
        tvDays: TextView,
        tvHour: TextView,
        tvMinutes: TextView,
        tvSeconds: TextView,
    ) {
        // Worked example: ms = 90061000 gives 90061 seconds, so seconds 1, then 1501 minutes so
        // minutes 1, then 25 hours so hours 1 and days 1, and every field shows 01.
        var totalSeconds = ms / 1000
        val seconds = totalSeconds % 60

        totalSeconds /= 60
        val minutes = totalSeconds % 60

        totalSeconds /= 60
        val hours = totalSeconds % 24

        val days = totalSeconds / 24

        tvDays.text = when {
            // Single digits get a leading zero; zero, and any negative value coming from a
            // negative ms, shows as 00.
            days <= 9 -> if (days > 0) "0$days" else "00"
            else -> "$days"
        }
        tvHour.text = when {
            hours <= 9 -> if (hours > 0) "0$hours" else "00"
            else -> "$hours"
        }
        tvMinutes.text = when {
            minutes <= 9 -> if (minutes > 0) "0$minutes" else "00"
            else -> "$minutes"
        }
        // An ms of zero or less forces 00 here; the three fields above reach 00 through their own
        // negative-or-zero branch.
        tvSeconds.text = if (ms > 0) {
            when {
                seconds <= 9 -> if (seconds > 0) "0$seconds" else "00"
                else -> "$seconds"
            }
        } else "00"
    }

    /**
     * Parses both strings with the same pattern and returns endDate minus newDate in milliseconds,
     * negative when endDate is earlier; an endDate one minute after newDate gives 60000.
     */
    fun getDateDifference(endDate: String, newDate: String): Long {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val endCal = formatter.parse(endDate)
        val currCal = formatter.parse(newDate)

        return endCal.time - currCal.time
    }

    /**
     * Formats epoch milliseconds in the pattern that getDateDifference parses, using the default
     * locale and time zone.
     */
    fun formatDate(s: Long?): String? {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return formatter.format(Date(s!!))
    }
}
