/*
 * Pairs a country label with a peer model; both can be reassigned after construction.
 */
package com.dorlevio.wireguardvpn.model

import com.dorlevio.wireguardvpn.model.viewmodel.PeerModel

data class WireGuardVpnConfig(var country: String, var peer: PeerModel)
