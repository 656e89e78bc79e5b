/*
 * Holds one peer's allowed IPs, endpoint and public key as strings, so they can be edited and
 * passed in a Parcel. A model is filled from an existing Peer, from the setters, or from a Parcel,
 * and toPeer turns the text back into a Peer through Peer.Builder.
 */
package com.dorlevio.wireguardvpn.model.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.wireguard.config.Attribute
import com.wireguard.config.BadConfigException
import com.wireguard.config.Peer

/**
 * Editable form of one peer; every field is held as text until toPeer parses it.
 */
class PeerModel : Parcelable {
    private var allowedIps: String = ""
    private var endpoint: String = ""
    private var publicKey: String = ""

    constructor()

    constructor(other: Peer) {
        // Attribute.join turns the set of allowed addresses into one comma-separated string.
        allowedIps = Attribute.join(other.allowedIps)
        // A peer without an endpoint gets "", which toPeer then leaves unparsed.
        endpoint = other.endpoint.map { it.toString() }.orElse("")
        publicKey = other.publicKey.toBase64()
    }

    private constructor(parcel: Parcel) {
        // A null string falls back to "", so toPeer's emptiness checks still apply. The read order
        // must match the write order in writeToParcel.
        allowedIps = parcel.readString() ?: ""
        endpoint = parcel.readString() ?: ""
        publicKey = parcel.readString() ?: ""
    }

    fun setAllowedIps(allowedIps: String) {
        this.allowedIps = allowedIps
    }

    fun setEndpoint(endpoint: String) {
        this.endpoint = endpoint
    }

    fun setPublicKey(publicKey: String) {
        this.publicKey = publicKey
    }

    @Throws(BadConfigException::class)
    fun toPeer(): Peer {
        val builder = Peer.Builder()
        // An empty field is skipped, so the builder keeps its default for it; a non-empty field
        // that does not parse throws BadConfigException.
        if (allowedIps.isNotEmpty()) builder.parseAllowedIPs(allowedIps)
        if (endpoint.isNotEmpty()) builder.parseEndpoint(endpoint)
        if (publicKey.isNotEmpty()) builder.parsePublicKey(publicKey)
        return builder.build()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in the same order the private constructor reads them; changing one
        // order without the other mixes up the fields.
        dest.writeString(allowedIps)
        dest.writeString(endpoint)
        dest.writeString(publicKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeerModel> = object : Parcelable.Creator<PeerModel> {
            override fun createFromParcel(parcel: Parcel): PeerModel = PeerModel(parcel)
            override fun newArray(size: Int): Array<PeerModel?> = arrayOfNulls(size)
        }
    }
}
