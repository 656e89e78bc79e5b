/*
 * Entry activity that adds navigation, error display and subscription handling to BaseVpnActivity.
 * On create it draws edge-to-edge, picks the navigation start screen from onboarding and
 * unprotected-screen state, and shows view-model errors in a dialog. On each resume it fetches
 * subscriber info and updates the view model's subscribed and first-run flags.
 * purchaseSubscription runs a purchase and, on completion, credits duration, records the product,
 * logs analytics events and requests an upgrade.
 */
package solbetix.trumpvpn.ui.main

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import app.ui.binding.ActivityMainBinding

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.selbelia.Appflow
import com.selbelia.iapservice.interfaces.MakePurchaseListener
import com.selbelia.iapservice.interfaces.ReceivePurchaserInfoListener
import com.selbelia.iapservice.models.PurchasesError

import com.ka.trumpvpn.R

import iap.IapIap

import solbetix.trumpvpn.extensions.navigateTo
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.seedEvent
import solbetix.trumpvpn.ui.onboarding.UnProtectedFragment
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.AppUtils
import solbetix.trumpvpn.utils.ErrorDialogHelper
import solbetix.trumpvpn.utils.SkuHistory

class MainActivity : BaseVpnActivity() {

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        /**
         * Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent,
         * and FLAG_IMMUTABLE stops receivers from changing the intent.
         */
        fun createPendingIntent(context: Context): PendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the content can draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Initialize navigation
        val host =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = host.navController
        // The graph is set in code so that its start destination can be chosen at runtime.
        navController.graph = buildNavGraph(host)

        viewModel.errors.observe(this) { event ->
            event?.process {
                ErrorDialogHelper.showErrorDialog(this, it.message)
            }
        }
    }

    /**
     * Order decides: unseen onboarding wins, then the unprotected screen if showIfDue returns
     * true, else the connect screen. For example, onboarding shown and showIfDue false gives
     * connectVPNFragment; showIfDue is only called once onboarding has been shown.
     */
    private fun buildNavGraph(navHost: NavHostFragment): NavGraph {
        val inflater = navHost.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(
            when {
                !AppPrefs.isOnboardingShown -> {
                    R.id.onBoardingFragment
                }
                UnProtectedFragment.showIfDue {} -> {
                    R.id.un_protectedFragment
                }
                else -> {
                    R.id.connectVPNFragment
                }
            },
        )
        return graph
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Each new intent delivered to this activity, such as one from the pending intent above,
        // navigates to the connect screen.
        navigateTo(findNavController(R.id.nav_host_fragment), R.id.connectVPNFragment, true)
    }

    override fun onResume() {
        super.onResume()
        checkSubscription()
    }

    private fun checkSubscription() {
        Appflow.getSubscriberInfo(object : ReceivePurchaserInfoListener {
            override fun onError(error: PurchasesError) {
                showPurchaseError(error)
            }

            override fun onReceived(subscriber: IapIap.Subscriber?) {
                // Any active entitlement marks the user subscribed; otherwise showPurchaseError
                // runs without an error, which acts only if the stored flag still says subscribed.
                // applyEntitlements runs in both cases.
                if (subscriber?.entitlementsList?.find { it.isActive } != null) markSubscribed()
                else showPurchaseError()

                applyEntitlements(subscriber)
            }
        })
    }

    fun purchaseSubscription(pkg: SkuDetails, eventName: String?, formRetain: Boolean = false) =
        Appflow.purchasePackage(this, pkg, object : MakePurchaseListener {
            override fun onCompleted(purchaser: Purchase) {
                // Only the first product id of the purchase is used for duration, history and
                // analytics.
                viewModel.addDurationToAccount(AppUtils.getSubscriptionMonths(purchaser.skus[0]))
                markSubscribed()
                SkuHistory.addSku(purchaser.skus[0])
                trackSubscriptionEvent(purchaser.skus[0], eventName, formRetain)
                viewModel.setFirstRun(false)
                viewModel.requestUpgrade()
            }

            override fun onError(error: PurchasesError, userCancelled: Boolean) {
                // A cancellation by the user is ignored; other errors show a short toast.
                if (userCancelled) return

                Toast.makeText(this@MainActivity, error.message, Toast.LENGTH_SHORT).show()
            }
        })

    private fun showPurchaseError(error: PurchasesError? = null) {
        // The callback can arrive after the activity is finishing or destroyed, so no toast or
        // dialog is shown then; a null or empty message shows no toast.
        if (!isDestroyed && !isFinishing) {
            error?.message?.takeIf { it.isNotEmpty() }?.let {
                Toast.makeText(this@MainActivity, it, Toast.LENGTH_LONG).show()
            }
            // Reached when the stored flag says subscribed but the fetch failed or found no active
            // entitlement, so the user is asked to log in again and the connection is reset.
            if (AppPrefs.isSubscribed) {
                ErrorDialogHelper.showErrorDialog(this@MainActivity, getString(R.string.relogin))
                viewModel.resetConnection()
            }
        }
    }

    private fun markSubscribed() = viewModel.updateSubscribed(true)

    private fun trackSubscriptionEvent(productId: String, eventName: String?, formRetain: Boolean) {
        eventName?.let { seedEvent(it) }
        // Unknown product ids give the literal string "null" as the sub_item value.
        val event = when (productId) {
            "weekl_v1" -> "s_weekly"
            "monthly_v1" -> "s_monthly"
            "3months_v1" -> "s_3months"
            "yearly_v1" -> "s_yearly"
            "yearly_1" -> "s_yearly_discount"
            else -> "null"
        }

        // The retain event is logged only for purchases made with formRetain true, before the
        // total success event.
        if (formRetain) seedEvent(AnalyticsEvent.SUB_RETAIN_CONTINUE_SUCCESS)
        seedEvent(AnalyticsEvent.SUB_SUCCESS_TOTAL, bundleOf("sub_item" to event))
    }

    private fun applyEntitlements(subscriber: IapIap.Subscriber?) {
        // A null subscriber or list counts as zero entitlements, so first run is set true; one or
        // more entitlements, active or not, sets it false.
        val noEntitlement = (subscriber?.entitlementsList?.size ?: 0) <= 0
        viewModel.setFirstRun(noEntitlement)
    }
}
