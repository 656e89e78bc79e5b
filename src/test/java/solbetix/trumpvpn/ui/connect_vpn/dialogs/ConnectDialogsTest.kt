/*
 * Tests the rating and resubscribe dialogs on a bare Activity, outside MainActivity. rate() shows
 * a RatingDialog, sets the stars and returns the activity that choice started, after checking that
 * the dialog closed itself. The resubscribe test counts shows against a daily limit that the
 * grace-period dialog shares, kept in AppPrefs.
 */
package solbetix.trumpvpn.ui.connect_vpn.dialogs

import android.app.Activity
import android.content.Intent
import android.widget.RatingBar
import com.ka.trumpvpn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import solbetix.trumpvpn.models.Config
import solbetix.trumpvpn.utils.AppPrefs

@RunWith(RobolectricTestRunner::class)
class ConnectDialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun rate(stars: Float): Intent {
        val dialog = RatingDialog(activity).apply { showDialog() }
        // Setting the rating is enough to act; no submit click is needed.
        dialog.findViewById<RatingBar>(R.id.rating_bar).rating = stars
        assertFalse(dialog.isShowing)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun ratingLowAsksFeedbackHighOpensStore() {
        assertEquals(Intent.ACTION_SENDTO, rate(3f).action)
        // 3 stars gives a SENDTO intent and 4 a market-scheme link.
        assertEquals("market", rate(4f).data!!.scheme)
        val dialog = RatingDialog(activity).apply { showDialog() }
        dialog.findViewById<android.view.View>(R.id.close_button).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun resubscribeShowsAtMostFourTimesADay() {
        var opened = 0
        ResubscribeDialog.setShown(false)
        // Both shown flags are cleared first, so state left by earlier tests does not count.
        GracePeriodDialog.setShown(false)
        val shows = (1..5).map {
            val dialog = ResubscribeDialog(activity)
            // showIfEligible returns whether it showed. Each shown dialog is tapped and then
            // closed, so opened counts the taps.
            ResubscribeDialog.showIfEligible { dialog.showWithCallback { opened++ } }.also {
                if (it) {
                    dialog.findViewById<android.view.View>(R.id.resubscribe_layout).performClick()
                    dialog.findViewById<android.view.View>(R.id.close_button).performClick()
                }
            }
        }
        ShadowLooper.idleMainLooper()
        // Of five tries, four show and the fifth is refused.
        assertEquals(listOf(true, true, true, true, false), shows)
        assertEquals(4, opened)
        // The grace-period dialog shares the counter; a day later both may show again.
        assertFalse(GracePeriodDialog.showIfEligible {})
        // A config stamped 25 hours ago with count 4 puts the counter past a day, so showing is
        // allowed again.
        AppPrefs.saveResubscribeConfig(Config(System.currentTimeMillis() - 25 * 3600 * 1000L, 4))
        assertTrue(GracePeriodDialog.showIfEligible {})
    }
}
