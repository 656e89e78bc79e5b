package com.selbelia.iapservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One entitlement of the user, as EntitlementInfos holds and parcels it: whether it is active.
 */
class EntitlementInfo(val isActive: Boolean) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(if (isActive) 1 else 0)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EntitlementInfo> {
            override fun createFromParcel(parcel: Parcel) = EntitlementInfo(parcel.readInt() == 1)

            override fun newArray(size: Int) = arrayOfNulls<EntitlementInfo>(size)
        }
    }
}
