package com.selbelia.iapservice.models

/**
 * An error of the purchase SDK: what kind, and a message for the user.
 */
class PurchasesError(val code: PurchasesErrorCode, val message: String) {
    override fun toString(): String = "PurchasesError(code=$code, message='$message')"
}
