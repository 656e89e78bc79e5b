// Stand-in for the VPN library's OpenVPN start parameters (ics-openvpn based, not served): the profile text and the account.
package de.blinkt.openvpn

class e_2(val config: String, val country: String, val username: String, val password: String)
