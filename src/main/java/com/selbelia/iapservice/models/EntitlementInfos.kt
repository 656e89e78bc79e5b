package com.selbelia.iapservice.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Holds all entitlement information for a user.
 */
@Parcelize
class EntitlementInfos(val all: Map<String, EntitlementInfo>) : Parcelable {
    /**
     * Computed once at construction by keeping entries whose isActive is true. For example, all
     * {a: active, b: inactive} gives active {a}.
     */
    val active = all.entries
        .filter { (_, entitlement) -> entitlement.isActive }
        .associate { (identifier, entitlement) -> identifier to entitlement }

    override fun equals(other: Any?): Boolean { return when {
        this === other -> true
        this.javaClass != other?.javaClass -> false
        else -> {
            other as EntitlementInfos

            if (all != other.all) return false
            // Both maps take part in equality, matching hashCode below.
            if (active != other.active) return false

            true
        }
    }
    }

    /**
     * Returns null when the identifier is not in all.
     */
    operator fun get(entitlementId: String) = all[entitlementId]

    override fun hashCode(): Int {
        var result = all.hashCode()
        // Combines both map hashes with the usual 31 multiplier, the same fields equals compares.
        result = 31 * result + active.hashCode()
        return result
    }

    override fun describeContents() = 0

    /**
     * Writes the entry count, then each key followed by its value; createFromParcel must read in
     * exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(all.size)
        all.forEach { (key, value) ->
            writeString(key)
            // Each value writes itself straight after its key, into the same parcel.
            value.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EntitlementInfos> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = EntitlementInfos(parcel.run {
                // A count of zero yields an empty map; active is then derived again by the
                // constructor rather than read from the parcel.
                val size = readInt()
                val entitlements = mutableMapOf<String?, EntitlementInfo>()
                (0 until size).forEach {
                    entitlements[readString()] = EntitlementInfo.CREATOR.createFromParcel(parcel)
                }
                entitlements as Map<String, EntitlementInfo>
            })

            override fun newArray(size: Int) = arrayOfNulls<EntitlementInfos>(size)
        }
    }
}
