// Stand-in for the VPN library's OpenVPN start parameters (ics-openvpn based, not served): the profile text and the account.
package de.blinkt.openvpn

class OpenVpnParams(val config: String, val country: String, val username: String, val password: String)
