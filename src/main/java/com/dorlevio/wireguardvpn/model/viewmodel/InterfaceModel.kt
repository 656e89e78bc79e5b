/*
 * Holds WireGuard interface settings as editable strings and app lists, and converts them to and
 * from the library's Interface and Android parcels. The Interface constructor flattens typed
 * values into text, and toConfig parses that text back through Interface.Builder. The parcel
 * constructor restores the fields in the same order that writeToParcel writes them. An empty
 * string means a setting is unset.
 */
package com.dorlevio.wireguardvpn.model.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.wireguard.config.Attribute
import com.wireguard.config.BadConfigException
import com.wireguard.config.Interface
import com.wireguard.crypto.Key
import com.wireguard.crypto.KeyFormatException
import com.wireguard.crypto.KeyPair

class InterfaceModel : Parcelable {
    /**
     * toConfig skips empty text fields, so the built Interface leaves that setting absent.
     */
    var addresses: String = ""
    var dnsServers: String = ""
    val excludedApplications: ArrayList<String>
    val includedApplications: ArrayList<String>
    var listenPort: String = ""
    var mtu: String = ""
    var privateKey: String = ""


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the private parcel constructor exactly; reordering one side
     * shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addresses)
        dest.writeString(dnsServers)
        dest.writeStringList(excludedApplications)
        dest.writeStringList(includedApplications)
        dest.writeString(listenPort)
        dest.writeString(mtu)
        dest.writeString(privateKey)
    }

    constructor(other: Interface) {
        excludedApplications = ArrayList()
        includedApplications = ArrayList()
        addresses = Attribute.join(other.addresses)
        // DNS server addresses and search domains go into one list, so the single string mixes
        // both and parseDnsServers later receives them together.
        val dnsServers =
            ArrayList<String?>()
        for (dnsServer in other.dnsServers) dnsServers.add(dnsServer.hostAddress)
        dnsServers.addAll(other.dnsSearchDomains)
        this.dnsServers = Attribute.join(dnsServers)
        excludedApplications.addAll(other.excludedApplications)
        includedApplications.addAll(other.includedApplications)
        // An absent Optional becomes an empty string; for example, no MTU gives "".
        listenPort = other.listenPort.map { it.toString() }.orElse("")
        mtu = other.mtu.map { it.toString() }.orElse("")
        privateKey = other.keyPair.privateKey.toBase64()
    }

    constructor() {
        excludedApplications = ArrayList()
        includedApplications = ArrayList()
    }

    private constructor(parcel: Parcel) {
        excludedApplications = ArrayList()
        includedApplications = ArrayList()
        addresses = parcel.readString() ?: ""
        dnsServers = parcel.readString() ?: ""
        parcel.readStringList(excludedApplications)
        parcel.readStringList(includedApplications)
        listenPort = parcel.readString() ?: ""
        mtu = parcel.readString() ?: ""
        privateKey = parcel.readString() ?: ""
    }

    fun regeneratePrivateKey() {
        privateKey = KeyPair().privateKey.toBase64()
    }

    /**
     * Derives the public key from the stored private key; an unparsable key gives an empty string
     * instead of throwing.
     */
    fun getPublicKey(): String {
        return try {
            KeyPair(Key.fromBase64(privateKey)).publicKey.toBase64()
        } catch (e: KeyFormatException) {
            ""
        }
    }

    /**
     * Field text that the builder cannot parse makes it throw BadConfigException.
     */
    @Throws(BadConfigException::class)
    fun toConfig(): Interface {
        val builder = Interface.Builder()
        if (!addresses.isEmpty()) builder.parseAddresses(addresses)
        if (!dnsServers.isEmpty()) builder.parseDnsServers(dnsServers)
        if (!excludedApplications.isEmpty()) builder.excludeApplications(excludedApplications)
        if (!includedApplications.isEmpty()) builder.includeApplications(includedApplications)
        if (!listenPort.isEmpty()) builder.parseListenPort(listenPort)
        if (!mtu.isEmpty()) builder.parseMtu(mtu)
        if (!privateKey.isEmpty()) builder.parsePrivateKey(privateKey)
        return builder.build()
    }

    companion object {
        /**
         * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InterfaceModel> = Creator()
    }

    class Creator : Parcelable.Creator<InterfaceModel> {
        override fun createFromParcel(parcel: Parcel): InterfaceModel {
            return InterfaceModel(parcel)
        }

        override fun newArray(size: Int): Array<InterfaceModel?> {
            return arrayOfNulls(size)
        }
    }
}
