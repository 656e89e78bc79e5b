package com.selbelia

import android.app.Application

/**
 * What the SDK was started with, for the parts that are not handed it (SdkCore, the event senders).
 */
object AppEnvironment {
    var application: Application? = null
    var config: AppflowConfig? = null
    var token: String? = null

    fun initialize(application: Application, config: AppflowConfig, token: String) {
        this.application = application
        this.config = config
        this.token = token
    }
}
