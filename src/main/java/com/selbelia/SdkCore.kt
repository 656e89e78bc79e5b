package com.selbelia

import android.content.Context

/**
 * The started SDK as the event senders see it; disabled until AppEnvironment is initialized.
 */
object SdkCore {
    @JvmStatic
    fun isDisabled(): Boolean = AppEnvironment.application == null

    @JvmStatic
    fun getContext(): Context? = AppEnvironment.application

    @JvmStatic
    fun getApiKey(): String? = AppEnvironment.token
}
