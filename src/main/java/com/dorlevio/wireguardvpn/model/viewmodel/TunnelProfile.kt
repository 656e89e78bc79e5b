/*
 * Holds a whole tunnel as one InterfaceModel plus a list of PeerModels. It is built from a library
 * Config or starts empty, turns back into a Config through toConfig, and can be passed in parcels.
 * Parcel writing and reading handle the interface first and then the peer list, and both sides
 * must keep that order.
 */
package com.dorlevio.wireguardvpn.model.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.wireguard.config.BadConfigException
import com.wireguard.config.Config
import com.wireguard.config.Peer

class TunnelProfile : Parcelable {
    var interfaceConfig: InterfaceModel
    var peers: ArrayList<PeerModel> = ArrayList()

    constructor(other: Config) {
        interfaceConfig = InterfaceModel(other.`interface`)
        for (peer in other.peers) peers.add(PeerModel(peer))
    }

    constructor() {
        interfaceConfig = InterfaceModel()
    }

    private constructor(parcel: Parcel) {
        // A null interface in the parcel fails here with a NullPointerException.
        interfaceConfig =
            parcel.readParcelable(InterfaceModel::class.java.classLoader)!!
        // Appends into the already created empty peers list, using PeerModel's creator.
        parcel.readTypedList(peers, PeerModel.CREATOR)
    }

    /**
     * Adds a blank peer and returns it so the caller can fill it in place.
     */
    fun addPeer(): PeerModel {
        val peer = PeerModel()
        peers.add(peer)
        return peer
    }

    @Throws(BadConfigException::class)
    fun toConfig(): Config {
        val peers: MutableCollection<Peer> =
            ArrayList()
        for (peer in this.peers) peers.add(peer.toPeer())
        return Config.Builder()
            .setInterface(interfaceConfig.toConfig())
            .addPeers(peers)
            .build()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(interfaceConfig, flags)
        dest.writeTypedList(peers)
    }

    class Creator : Parcelable.Creator<TunnelProfile> {
        override fun createFromParcel(parcel: Parcel): TunnelProfile {
            return TunnelProfile(parcel)
        }

        override fun newArray(size: Int): Array<TunnelProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TunnelProfile> = Creator()
    }
}
