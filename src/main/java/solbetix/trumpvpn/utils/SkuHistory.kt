/*
 * Keeps an in-memory list of SKU strings that purchases were seen for, filled from the purchase
 * history and from addSku, so that isNewSku can tell repeat SKUs.
 */
package solbetix.trumpvpn.utils

import android.content.Context
import solbetix.trumpvpn.extensions.fetchPurchaseHistory

object SkuHistory {
    private val history: ArrayList<String> = arrayListOf()
    fun addSku(sku: String) {
        history.add(sku)
    }

    /**
     * Linear scan by string equality; duplicates in history do not change the result.
     */
    fun isNewSku(sku: String): Boolean {
        history.forEach {
            if (sku == it) {
                return false
            }
        }
        return true
    }

    fun loadPurchaseHistory(context: Context) {
        // Null lists, null records and null sku lists are skipped; every other SKU is appended,
        // even when it is already present.
        context.fetchPurchaseHistory { list ->
            list?.forEach {
                it?.skus?.forEach { sku ->
                    history.add(sku)
                }
            }
        }
    }
}
