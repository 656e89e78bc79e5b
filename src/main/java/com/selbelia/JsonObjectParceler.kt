package com.selbelia

import android.os.Parcel
import kotlinx.parcelize.Parceler
import org.json.JSONObject

object JsonObjectParceler: Parceler<JSONObject> {
    override fun create(parcel: Parcel): JSONObject = JSONObject(parcel.readString())

    override fun JSONObject.write(parcel: Parcel, flags: Int) {
        // The JSON text is written, and create parses that string back into a JSONObject.
        parcel.writeString(toString())
    }
}
