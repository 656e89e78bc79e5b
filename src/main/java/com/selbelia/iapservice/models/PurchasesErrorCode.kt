/*
 * Kinds of purchase error. PurchaseClient's BillingResult.toError produces the first three.
 */
package com.selbelia.iapservice.models

enum class PurchasesErrorCode {
    UnknownError,
    PurchaseCancelledError,
    StoreProblemError,
    UnknownBackendError
}
