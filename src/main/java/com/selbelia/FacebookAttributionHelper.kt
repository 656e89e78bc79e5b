package com.selbelia

import android.app.Application
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * Reads the install referrer from Play (where ad networks such as Facebook put their campaign
 * data) and hands it on: (the referrer client, the referrer or null).
 */
object FacebookAttributionHelper {
    fun register(application: Application, callback: (Any?, String?) -> Unit) {
        val client = InstallReferrerClient.newBuilder(application).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                val referrer = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    runCatching { client.installReferrer.installReferrer }.getOrNull()
                } else null
                client.endConnection()
                callback(client, referrer)
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }
}
