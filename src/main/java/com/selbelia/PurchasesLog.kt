/*
 * Sends purchase-related messages to Logger under the shared "Purchases" tag, and logs a
 * PurchasesError's text at error level.
 */
package com.selbelia

import com.selbelia.iapservice.models.PurchasesError

object PurchasesLog {


    fun debug(message: String) {
        Logger.debug(TAG, message)
    }

    fun info(message: String) {
        Logger.info(TAG, message)
    }

    fun error(message: String) {
        Logger.error(TAG, message)
    }

    fun logPurchasesError(error: PurchasesError) {
        Logger.error(TAG, error.toString())
    }

    private const val TAG = "Purchases"

}
