/*
 * Shows a paywall page with product data that PaywallManager loads, and renders it in a WebView
 * whose script reaches this activity through a JavaScript bridge. onCreate, onNewIntent and a tap
 * on the error text all call loadPaywall. loadPaywall shows the spinner, and its success callback
 * stores the page and both product lists before showWebPage runs. Failures show a message that can
 * be tapped to retry. The page asks for product JSON through getSkuDetails and starts a purchase
 * by calling purchase. Each outcome returns to the page as a call to its purchaseCallback
 * function. Appflow listeners hear about purchases, failures and closing, and they are cleared in
 * onDestroy.
 */
package com.selbelia.page.paywall

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selbelia.Appflow
import com.selbelia.IapManager
import com.selbelia.Logger
import com.selbelia.PaywallManager
import com.selbelia.R
import com.selbelia.iapservice.interfaces.MakePurchaseListener
import com.selbelia.iapservice.models.PurchasesError

class PaywallActivity : Activity() {

    /**
     * onLoaded sets these three fields together: the HTML, the billing objects that purchase uses,
     * and the list the page gets as JSON.
     */
    private var paywallPage: String? = null
    private var skuDetails: List<SkuDetails>? = null
    private var paywallSkuDetails: List<PaywallSkuDetail>? = null


    @SuppressLint("SetJavaScriptEnabled")
    fun showWebPage() {
        // A null or empty page goes to the error view rather than to a blank WebView.
        if (paywallPage.isNullOrEmpty()) {
            return showError("no paywall page data")
        }
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<WebView>(R.id.webView).visibility = View.VISIBLE
        paywallPage?.let {
            findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
            // The page reaches this activity's @JavascriptInterface methods through the "Imp" object
            findViewById<WebView>(R.id.webView).addJavascriptInterface(this, "Imp")
            findViewById<WebView>(R.id.webView).settings.defaultTextEncodingName = "utf-8"
            // Loads the HTML string itself with no base URL, so nothing is fetched by address.
            findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
            IapManager.logEvent("ev_paywall_view")
        }
    }

    /**
     * Page scripts call this on a WebView thread. It needs a completed load, because skuDetails
     * stays null until onLoaded and the !! would throw. The match is by exact product id.
     */
    @JavascriptInterface
    fun purchase(sku: String) {
        val details = skuDetails!!.find {
            it.sku.contentEquals(sku)
        }
        if (details == null) {
            Toast.makeText(this, getString(R.string.not_found_sku_details), Toast.LENGTH_SHORT).show()
            return reportPurchaseResult(sku, false)
        }
        PaywallManager.purchase(this, details, object : MakePurchaseListener {
            override fun onCompleted(purchase: Purchase) {
                Appflow.mPaywallListener?.onPurchaseCompleted(purchase)
                reportPurchaseResult(sku, true)
                // Marks the first entry with the same productId as active, so that later
                // getSkuDetails results show it bought.
                paywallSkuDetails?.find {
                    sku.contentEquals(it.productId)
                }?.let {
                    it.isActive = true
                }

            }

            override fun onError(error: PurchasesError, userCancelled: Boolean) {
                // A cancel by the user shows no toast, but the page still receives false.
                if (!userCancelled) {
                    Toast.makeText(this@PaywallActivity, error.message, Toast.LENGTH_SHORT).show()
                }
                reportPurchaseResult(sku, false)
            }
        })
    }

    @JavascriptInterface
    fun getSkuDetails(): String {
        // If no load has completed, Gson writes the text null.
        return Gson().toJson(paywallSkuDetails)
    }

    @JavascriptInterface
    fun getSkuDetails(skuJson: String): String {
        // An empty argument returns the whole list.
        if (skuJson.isEmpty()) {
            return Gson().toJson(paywallSkuDetails)
        }
        // Results follow the requested order, and unknown ids are dropped. For example,
        // ["b","x","b"] with only b loaded gives [b, b]. Before a load, the result is [].
        val identifiers: ArrayList<String> =
            Gson().fromJson(skuJson, object : TypeToken<ArrayList<String>>() {}.type)
        val result = ArrayList<PaywallSkuDetail>()
        paywallSkuDetails?.let { items ->
            identifiers.forEach {
                items.find { item ->
                    it.contentEquals(item.productId)
                }?.let { item ->
                    result.add(item)
                }
            }
        }
        return Gson().toJson(result)
    }

    @JavascriptInterface
    fun log(msg: String) {
        Logger.debug("imp", msg)
    }

    /**
     * Gson quotes and escapes the sku, so "pro" gives purchaseCallback("pro",true). The call is
     * posted to the main looper because billing and bridge callbacks can arrive on other threads.
     */
    fun reportPurchaseResult(sku: String, result: Boolean) {
        Handler(Looper.getMainLooper()).post {
            findViewById<WebView>(R.id.webView).evaluateJavascript(
                "javascript:purchaseCallback(${Gson().toJson(sku)},$result)",
                null)
        }

    }

    /**
     * Appflow may call this from any thread, so finish is posted to the main looper.
     */
    fun requestFinish() {
        Handler(Looper.getMainLooper()).post(this::finish)
    }

    fun loadPaywall() {
        showLoading()
        PaywallManager.loadPaywall(object : PaywallManager.PaywallListener {
            override fun onLoaded(
                list: List<SkuDetails>,
                paywallSkuDetails: List<PaywallSkuDetail>,
                page: String
            ) {
                // The fields are set before showWebPage, which reads paywallPage.
                this@PaywallActivity.paywallPage = page
                this@PaywallActivity.skuDetails = list
                this@PaywallActivity.paywallSkuDetails = paywallSkuDetails
                showWebPage()
            }

            override fun onError(msg: String) {
                // A config error comes on the fetch's thread; the views change on the main thread.
                runOnUiThread { showError(msg) }
            }
        })
    }

    fun showError(msg: String) {
        // Fires on every failure, including a failed retry.
        Appflow.mPaywallListener?.onFail(msg)
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<TextView>(R.id.errorTips).visibility = View.VISIBLE
        findViewById<TextView>(R.id.errorTips).text = "$msg\n\n${getString(R.string.click_to_try_again)}"
        findViewById<TextView>(R.id.errorTips).setOnClickListener(this::onRetryClick)
    }

    fun showLoading() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // Hides an earlier error so that a retry shows only the spinner.
        findViewById<TextView>(R.id.errorTips).visibility = View.GONE
    }

    fun onRetryClick(view: View?) {
        loadPaywall()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets Appflow close this paywall. onDestroy clears the hook again.
        Appflow.mPaywallActionListener = this::requestFinish
        setContentView(R.layout.activity_paywall)
        loadPaywall()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onClose has to run before the listener is cleared.
        Appflow.mPaywallListener?.onClose()
        Appflow.cleanPaywallActionListener()
        Appflow.cleanPaywallListener()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent to the running activity reloads the paywall.
        loadPaywall()
    }
}
