/*
 * Extension functions log an event through the Firebase Analytics instance for the receiver
 * Context; the enum overload sends its code string.
 */
@file:JvmName("AnalyticsEventKt")

package solbetix.trumpvpn.models

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

fun Context.seedEvent(event: String, params: Bundle? = null) =
    FirebaseAnalytics.getInstance(this).logEvent(event, params)

fun Context.seedEvent(event: AnalyticsEvent, params: Bundle? = null) =
    FirebaseAnalytics.getInstance(this).logEvent(event.code, params)
