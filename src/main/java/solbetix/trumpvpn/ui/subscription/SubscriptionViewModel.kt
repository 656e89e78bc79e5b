/*
 * Backs the subscription screens by asking the Appflow billing service for product details and
 * subscriber status, and exposing the results as LiveData for the UI to observe. loadSkuDetails
 * must run first, and its map must reach skuDetailsLiveData before buildPurchaseOptions or
 * buildOfferOptions is called. Both builders read that map's current value through findSkuDetails
 * and skip any product not yet present. The two subscriber queries turn the subscription list into
 * boolean flags, and the dialogs' gate functions decide whether a positive value is emitted.
 */
package solbetix.trumpvpn.ui.subscription

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.billingclient.api.SkuDetails
import com.selbelia.Appflow
import com.selbelia.iapservice.interfaces.ReceivePurchaserInfoListener
import com.selbelia.iapservice.interfaces.SkuDetailsListener
import com.selbelia.iapservice.models.PurchasesError
import com.ka.trumpvpn.R

import iap.IapIap

import java.util.Locale

import solbetix.trumpvpn.extensions.formatPricePerMonth
import solbetix.trumpvpn.extensions.formatPricePerMonthAlt
import solbetix.trumpvpn.extensions.formatPricePerWeek
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.ui.connect_vpn.dialogs.ResubscribeDialog
import solbetix.trumpvpn.utils.SingleEventLiveData

import pricing.PriceItem

class SubscriptionViewModel : ViewModel() {

    /**
     * Holds the map from product id to SkuDetails from the last successful loadSkuDetails call,
     * and stays null until then.
     */
    private val _skuDetailsLiveData = MutableLiveData<HashMap<String, SkuDetails>>()
    val skuDetailsLiveData: LiveData<HashMap<String, SkuDetails>> = _skuDetailsLiveData

    private val _errorLiveData = MutableLiveData<PurchasesError>()
    val errorLiveData: LiveData<PurchasesError> = _errorLiveData

    // For premium bullets (icons + texts)
    val features: MutableLiveData<ArrayList<Triple<Int, Int, Int>>> = MutableLiveData<ArrayList<Triple<Int, Int, Int>>>().apply {
        // Each Triple holds a drawable id, a headline string id and a subtitle string id, in
        // display order, and is fixed at construction.
        val list = arrayListOf<Triple<Int, Int, Int>>()
        list.add(Triple(R.drawable.ic_premium_wireguard, R.string.wireguard_tip, R.string.more_convenient))
        list.add(Triple(R.drawable.ic_premium_safely, R.string.safely_connect, R.string.hide_your_ip_address))
        list.add(Triple(R.drawable.ic_premium_stream, R.string.stream_all_content, R.string.netflix_or_youtube))
        list.add(Triple(R.drawable.ic_premium_no_ads, R.string.app_checker, R.string.accurate_detection))
        value = list
    }


    /**
     * refreshSubscriptionStates sets activeFlag and premiumFlag, and checkDiscountEligibility sets
     * discountFlag.
     */
    val activeFlag = SingleEventLiveData<Boolean>()
    val premiumFlag = SingleEventLiveData<Boolean>()
    val discountFlag = SingleEventLiveData<Boolean>()

    var enabled = true
    /**
     * buildPurchaseOptions fills purchaseOptions and buildOfferOptions fills offerOptions, each
     * call replacing the whole list.
     */
    var purchaseOptions: MutableLiveData<ArrayList<PriceItem>> = MutableLiveData()
    var offerOptions: MutableLiveData<ArrayList<PriceItem>> = MutableLiveData()


    /**
     * Emits false on an error, on a null subscriber, or when any subscription exists. For a
     * subscriber with an empty subscription list, true is emitted only if
     * DiscountFragment.showIfAllowed runs its callback. Because value is set directly, the
     * listener must be invoked on the main thread.
     */
    fun checkDiscountEligibility() {
        Appflow.getSubscriberInfo(object : ReceivePurchaserInfoListener {
            override fun onError(purchasesError: PurchasesError) {
                discountFlag.value = false
            }

            override fun onReceived(subscriber: IapIap.Subscriber?) {
                if (subscriber == null) {
                    discountFlag.value = false
                    return
                }
                // only a subscriber without any subscription is checked for the discount
                if (subscriber.subscriptionsList.isEmpty()) {
                    DiscountFragment.showIfAllowed {
                        discountFlag.value = true
                    }
                } else {
                    discountFlag.value = false
                }
            }
        })
    }


    /**
     * Rewrites premiumFlag for every subscription in turn, so the last item decides it; for
     * example, states 1 then 2 leave premiumFlag false. A null subscriber, an empty list or an
     * error emits nothing.
     */
    fun refreshSubscriptionStates() {
        Appflow.getSubscriberInfo(object : ReceivePurchaserInfoListener {
            override fun onReceived(subscriber: IapIap.Subscriber?) {
                if (subscriber != null) {
                    for (item in subscriber.subscriptionsList) {

                        if (item.state.stateValue == 1) { // 1 = premium user

                            premiumFlag.value = true

                            // activeFlag becomes true only through the callback given to
                            // showIfEligible, while premiumFlag is set at once.
                            ResubscribeDialog.showIfEligible {
                                activeFlag.value = true
                            }

                        } else {
                            activeFlag.value = false
                            premiumFlag.value = false
                        }
                    }
                }
            }

            override fun onError(purchasesError: PurchasesError) {
            }

        })
    }


    /**
     * postValue lets the listener answer on any thread, but the map is applied later on the main
     * thread, so findSkuDetails returns null until then.
     */
    fun loadSkuDetails() {
        Appflow.getSkuDetails(skuIds, object: SkuDetailsListener {
            override fun onReceived(map: HashMap<String, SkuDetails>) {
                _skuDetailsLiveData.postValue(map)
            }

            override fun onError(err: PurchasesError) {
                _errorLiveData.postValue(err)
            }
        })
    }

    /**
     * Returns null both before the map is loaded and for an id the billing service did not return.
     */
    fun findSkuDetails(sku: String): SkuDetails? =
        skuDetailsLiveData.value?.get(sku)

    /**
     * Only the weekly and yearly products are added, and a product missing from the map is
     * silently skipped.
     */
    fun buildPurchaseOptions(context: Context) {
        val list: ArrayList<PriceItem> = arrayListOf()


        findSkuDetails(monthlySku)?.let { d ->
            val monthlyPriceString = context.formatPricePerMonth(d.originalPrice, 1)
            // built but not added to the list
            PriceItem(
                context.getString(R.string._monthly).uppercase(Locale.getDefault()),
                monthlyPriceString,
                "",
                false,
                d,
                AnalyticsEvent.SUB3_ONBOARD_MONTH_SUCCESS
            )

            d.priceAmountMicros
        }

        findSkuDetails(weeklySku)?.let { d ->
            val weeklyPriceString = context.formatPricePerWeek(d.originalPrice, 1)
            list.add(PriceItem(
                context.getString(R.string._weekly).uppercase(Locale.getDefault()),
                weeklyPriceString,
                "",
                false,
                d,
                AnalyticsEvent.SUB3_ONBOARD_MONTH_SUCCESS
            ))
        }


        findSkuDetails(yearlySku)?.let { d ->
            val yearlyPriceString = context.formatPricePerMonthAlt(d.originalPrice)
            list.add(PriceItem(
                context.getString(R.string._yearly).uppercase(Locale.getDefault()),
                yearlyPriceString,
                context.getString(R.string.save_off,"68%"),
                false,
                d,
                AnalyticsEvent.SUB3_ONBOARD_YEAR_SUCCESS,
                true
            ))
        }

        // The items are added weekly then yearly, so reversing puts yearly first; a single-item
        // list is left unchanged.
        list.reverse()

        purchaseOptions.value = list

    }

    /**
     * Unlike buildPurchaseOptions, the list is not reversed, so weekly precedes yearly, and each
     * item carries a click and success event pair.
     */
    fun buildOfferOptions(context: Context) {

        val list: ArrayList<PriceItem> = arrayListOf()


        findSkuDetails(monthlySku)?.let { d ->
            val monthlyPriceString = context.formatPricePerMonth(d.originalPrice, 1)
            // built but not added to the list
            PriceItem(
                "1\n"+context.getString(R.string._month),
                monthlyPriceString,
                "",
                false,
                d,
                Pair(AnalyticsEvent.SUB_CLICK_MONTH, AnalyticsEvent.SUB_SUCCESS_MONTH)
            )

            d.priceAmountMicros
        }


        findSkuDetails(weeklySku)?.let { d ->
            val weeklyPriceString = context.formatPricePerWeek(d.originalPrice, 1)
            list.add(
                PriceItem(
                "1\n"+context.getString(R.string.week_),
                weeklyPriceString,
                context.getString(R.string.popular).uppercase(Locale.getDefault()),
                false,
                d,
                Pair(AnalyticsEvent.SUB_CLICK_WEEK, AnalyticsEvent.SUB_SUCCESS_WEEK)
            ))
        }


        findSkuDetails(yearlySku)?.let { d ->
            val yearlyPriceString = context.formatPricePerMonthAlt(d.originalPrice)
            list.add(
                PriceItem(
                "1\n"+context.getString(R.string.year),
                yearlyPriceString,
                context.getString(R.string.save,"68%"),
                false,  // highlighted
                d,
                Pair(AnalyticsEvent.SUB_CLICK_YEAR, AnalyticsEvent.SUB_SUCCESS_YEAR)
            ))
        }


        offerOptions.value = list

    }



    companion object {
        const val monthlySku = "monthly_v1"
        const val weeklySku = "weekl_v1"
        const val threeMonthsSku = "3months_v1"
        const val yearlySku = "yearly_v1"
        const val yearlyAltSku = "yearly_1"

        /**
         * The builders look up only monthlySku, weeklySku and yearlySku from the loaded map, and
         * threeMonthsSku is not part of the request.
         */
        val skuIds = listOf(monthlySku, weeklySku, yearlySku, yearlyAltSku)
    }
}
