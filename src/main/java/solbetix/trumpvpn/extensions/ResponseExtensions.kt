/*
 * Routes a Retrofit response to one of two callbacks: success with its body, or failure with a
 * Throwable built from the status.
 */
package solbetix.trumpvpn.extensions

import retrofit2.Response

fun <T> Response<T>?.handleResult(
    onSuccess: (T?) -> Unit = {},
    onFailure: (Throwable) -> Unit = {}
) {
    val body = this?.body()

    if (this?.isSuccessful == true && (body != null || this.code() == 204)) {
        // A 204 response has no body, so onSuccess gets null
        onSuccess(body)
    } else {
        // A null response reports status -1.
        val message = "Unknown error, status is ${this?.code() ?: -1}"

        val errorMessage = this?.message()

        onFailure(
            Throwable(
                if (errorMessage.isNullOrEmpty())
                    message
                else
                    "$message\n$errorMessage"
            )
        )
    }
}
