/*
 * Sends install-attribution data to a backend over gRPC. initialize must run first, because it
 * sets the application, token and channel that later calls read from lateinit fields.
 * reportAttribution turns the caller's data into a JSON or plain string. For the "facebookads"
 * source that string comes from a referrer passed back by FacebookAttributionHelper. Otherwise it
 * comes from a map, a JSONObject, a reflected com.adjust.sdk.AdjustAttribution object or toString.
 * scheduleAttribution hands the string to ThreadManager's pool, where sendAttributionRequest adds
 * device, locale and time details and fires an asynchronous call whose outcome is only logged.
 */
package com.selbelia

import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import appflow.attribution.Attribution
import appflow.attribution.AttributionServiceGrpc
import com.google.gson.Gson
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.stub.StreamObserver
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.json.JSONObject

internal object AttributionManager {

    /**
     * Created in initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var managedChannel: ManagedChannel
    private lateinit var appToken: String
    private lateinit var application: Application

    /**
     * Looked up once, on first use, and null when the class is not on the classpath, so the Adjust
     * branch works without a compile-time dependency.
     */
    private val adjustAttributionClassLazy by lazy {
        try {
            Class.forName("com.adjust.sdk.AdjustAttribution")
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    fun initialize(app: Application, config: AppflowConfig, token: String) {
        AttributionManager.application = app
        AttributionManager.appToken = token
        // Built with usePlaintext and reused by every request this object sends.
        managedChannel = ManagedChannelBuilder.forAddress(config.host, config.port).usePlaintext().build()
    }

    /**
     * For "facebookads" the date argument is ignored, and sending happens inside the helper's
     * callback once a referrer arrives. Every other source is serialized right away.
     */
    fun reportAttribution(date: Any?, attribution: String, userId: String?) {
        if (attribution == "facebookads") {
            FacebookAttributionHelper.register(application) { caller, referrer ->
                val payload = parseReferrer(referrer)
                scheduleAttribution(payload, attribution, userId)
            }
        } else {
            val payload = when (date) {
                // A null date is sent as an empty JSON object.
                null -> "{}"
                is Map<*, *> -> Gson().toJson(date)
                is JSONObject -> date.toString()
                else -> {
                    val clazz = getAdjustAttributionClass()
                    // isAssignableFrom also accepts subclasses of the reflected class.
                    if (clazz != null && clazz.isAssignableFrom(date.javaClass)) {
                        val m = buildAttributionMap(date)
                        // Without cost data the property reads "", which is sent as it is.
                        val amount = m["cost_amount"] as? Double
                        // Gson rejects NaN by default, so that key is dropped. An absent cost
                        // reads as "" and fails the Double cast, so its entry stays.
                        if (amount?.isNaN() == true) {
                            m.remove("cost_amount")
                        }
                        Gson().toJson(m)
                    } else {
                        // Any other type falls back to toString, whose format depends on that
                        // type.
                        date.toString()
                    }
                }
            }
            scheduleAttribution(payload, attribution, userId)
        }
    }

    /**
     * Only logs and queues the work, so the caller never waits on the network.
     */
    private fun scheduleAttribution(date: String, attribution: String, appUserId: String?) {
        Logger.debug("Attribution", "date $date")
        ThreadManager.executeOnPool({
            sendAttributionRequest(date, attribution, appUserId)
        })
    }

    private fun sendAttributionRequest(date: String, attribution: String, appUserId: String?) {
        // The userId parameter becomes user_id ("" when null), while app_user_id and device_id
        // come from IapManager.
        val requestBuilder = Attribution.GetAttributionRequest.newBuilder()
            .setAppUserId(IapManager.getAppUserId())
            .setAppId(application.packageName)
            .setDate(date)
            .setAttribution(attribution)
            .setUserId(appUserId ?: "")
            .setPlatform("android")
            .setOsVersion(Build.VERSION.RELEASE)
            .setPackageName(application.packageName)
            .setDeviceInfo(DeviceUtils.getDeviceInfo(application))
            .setDeviceModel(Build.MODEL)
            .setBrand(Build.BRAND)
            .setLocale(application.resources.configuration.locale.toString())
            .setTimestamp(ClockUtils.now())
            .setTimeZone(TimeZone.getDefault().id)
            .setNetworkOperator(getNetworkOperatorName(application))
            .setDeviceId(IapManager.getDeviceId())
            .build()

        // The async stub gets a deadline of GRPC_REQUEST_TIME_OUT seconds, and the token is
        // attached per call through AuthCallCredentials.
        val stub = AttributionServiceGrpc.newStub(managedChannel)
            .withDeadlineAfter(NetworkConstants.GRPC_REQUEST_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .withCallCredentials(AuthCallCredentials(appToken))
        // Responses and errors are only logged; nothing is retried or returned to the caller.
        stub.getAttribution(requestBuilder, object : StreamObserver<Attribution.GetAttributionResponse> {
            override fun onNext(response: Attribution.GetAttributionResponse) {
                Logger.debug("Attribution", "onSuccess $response")
            }

            override fun onError(t: Throwable) {
                Logger.debug("Attribution", "onError ${t.message}")
            }

            override fun onCompleted() {
            }
        })
    }

    /**
     * Turns "a=1&b=2" into {"a":"1","b":"2"}. LinkedHashMap keeps the pair order, a repeated key
     * keeps its last value, "a=b=c" maps a to b, and "a" maps a to "".
     */
    private fun parseReferrer(referrer: String?): String {
        // A null or empty referrer yields "{}".
        if (referrer.isNullOrEmpty()) return "{}"
        val params = LinkedHashMap<String, String>()
        val pairs = referrer.split("&")
        for (pair in pairs) {
            val parts = pair.split("=")
            // For "src=x&medium" the pairs give {"src":"x","medium":""}.
            params[parts[0]] = parts.getOrElse(1) { "" }
        }
        return Gson().toJson(params)
    }

    /**
     * Keys are snake_case forms of the reflected field names, and every value is either the field
     * value or "". Because this is a HashMap, the JSON key order is not fixed.
     */
    private fun buildAttributionMap(adjustAttribution: Any): HashMap<String, Any> {
        return hashMapOf(
            "adgroup" to readAdjustProperty(adjustAttribution, "adgroup"),
            "adid" to readAdjustProperty(adjustAttribution, "adid"),
            "campaign" to readAdjustProperty(adjustAttribution, "campaign"),
            "click_label" to readAdjustProperty(adjustAttribution, "clickLabel"),
            "creative" to readAdjustProperty(adjustAttribution, "creative"),
            "network" to readAdjustProperty(adjustAttribution, "network"),
            "tracker_name" to readAdjustProperty(adjustAttribution, "trackerName"),
            "tracker_token" to readAdjustProperty(adjustAttribution, "trackerToken"),
            "cost_type" to readAdjustProperty(adjustAttribution, "costType"),
            "cost_amount" to readAdjustProperty(adjustAttribution, "costAmount"),
            "cost_currency" to readAdjustProperty(adjustAttribution, "costCurrency")
        )
    }

    /**
     * getField finds public fields, including inherited ones. A missing field throws and is
     * caught, so a missing field, an access failure or a null value all give "".
     */
    private fun readAdjustProperty(adjustAttribution: Any, propName: String): Any {
        try {
            val clazz = getAdjustAttributionClass()
            if (clazz != null) {
                val field = clazz.getField(propName)
                if (field != null) {
                    val value = field.get(adjustAttribution)
                    if (value != null) return value
                }
            }
        } catch (e: Exception) {
            // ignore
        }
        return ""
    }

    private fun getAdjustAttributionClass(): Class<*>? {
        return adjustAttributionClassLazy
    }

    /**
     * Returns whatever carrier name TelephonyManager reports for the device.
     */
    private fun getNetworkOperatorName(context: Context): String? {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkOperatorName
    }

}
