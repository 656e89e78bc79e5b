package com.selbelia

import android.os.Parcel
import kotlinx.parcelize.Parceler
import org.json.JSONObject

object JsonObjectParceler: Parceler<JSONObject> {
    override fun create(parcel: Parcel): JSONObject = JSONObject(parcel.readString())

    @Suppress("ReflectionForUnavailableAction")
    override fun JSONObject.write(parcel: Parcel, flags: Int) {
        val field = JSONObject::class.java.getDeclaredField("jsonObject")
        field.isAccessible = true
        // The field's toString is written, and create parses that string back into a JSONObject.
        parcel.writeString(field.get(this).toString())
    }
}
