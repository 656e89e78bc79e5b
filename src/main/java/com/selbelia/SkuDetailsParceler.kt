/*
 * Lets Parcelize carry SkuDetails as its original JSON text and rebuild it through the JSON
 * constructor. On read, a null string throws.
 */
package com.selbelia

import android.os.Parcel
import com.android.billingclient.api.SkuDetails
import kotlinx.parcelize.Parceler

object SkuDetailsParceler : Parceler<SkuDetails> {
    override fun create(parcel: Parcel): SkuDetails = SkuDetails(parcel.readString()!!)

    @Suppress("ReflectionForUnavailableAction")
    override fun SkuDetails.write(parcel: Parcel, flags: Int) {
        // The JSON is read from the private field mOriginalJson by reflection; if that field does
        // not exist, getDeclaredField throws.
        val field = SkuDetails::class.java.getDeclaredField("mOriginalJson")
        field.isAccessible = true
        parcel.writeString(field.get(this) as String)
    }
}
