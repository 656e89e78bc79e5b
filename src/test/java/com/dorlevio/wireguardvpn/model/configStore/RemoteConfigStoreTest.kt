/*
 * Round-trips a WireGuard tunnel profile through its view models, RemoteConfigStore and a Parcel,
 * and checks that bad fields are refused. The first test builds an InterfaceModel from a known key
 * pair and wraps it with one peer in a TunnelProfile. It then saves the profile's Config under a
 * name, loads it back, parcels the loaded copy and deletes it. Each stage is compared by the
 * wg-quick text of toConfig, so any field lost on the way shows as a text difference. The test
 * runs under Robolectric because the store needs an application context and Parcel needs the
 * Android runtime.
 */
package com.dorlevio.wireguardvpn.model.configStore

import android.os.Parcel
import com.dorlevio.wireguardvpn.model.viewmodel.InterfaceModel
import com.dorlevio.wireguardvpn.model.viewmodel.TunnelProfile
import com.wireguard.config.BadConfigException
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigStoreTest {
	/**
	 * Splits the hex text into two-digit pairs and parses each in base 16, narrowing it to a
	 * signed Byte ("ff" gives 255, stored as -1). It then encodes the byte array with standard
	 * Base64, the key format the models take.
	 */
	private fun b64(hex: String) = Base64.getEncoder().encodeToString(hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray())

	// RFC 7748, 6.1: Alice's X25519 key pair.
	private val alicePrivate = b64("77076d0a7318a57d3c16c17251b26645df4c2f87ebc0992ab177fba51db92c2a")
	private val alicePublic = b64("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a")

	@Test
	fun profilesKeepTheirKeysAndSurviveTheStore() = runBlocking {
		// Addresses and DNS are comma-separated text. The DNS list mixes an IP address with a host
		// name, so both kinds have to survive the store.
		val model = InterfaceModel().apply { privateKey = alicePrivate; addresses = "10.7.0.2/32"; dnsServers = "1.1.1.1, vpn.lan"; mtu = "1280" }
		// getPublicKey derives the public half from privateKey, so it has to match the pair's
		// stored public key exactly.
		assertEquals(alicePublic, model.getPublicKey())
		val profile = TunnelProfile().apply {
			interfaceConfig = model
			addPeer().apply { setPublicKey(alicePublic); setEndpoint("127.0.1.1:51820"); setAllowedIps("0.0.0.0/0, ::/0") }
		}
		val store = RemoteConfigStore(RuntimeEnvironment.getApplication())
		store.save("tunnel", profile.toConfig())
		// load returns null for an unknown name, as the end of this test shows. It is non-null
		// here only because save ran first under the same name.
		val loaded = TunnelProfile(store.load("tunnel")!!)
		assertEquals(profile.toConfig().toWgQuick(), loaded.toConfig().toWgQuick())
		assertEquals("1.1.1.1, vpn.lan", loaded.interfaceConfig.dnsServers)
		assertEquals(setOf("tunnel"), store.list())

		// setDataPosition(0) rewinds the parcel. Without it, readParcelable would start after the
		// data just written.
		val parcel = Parcel.obtain().apply { writeParcelable(loaded, 0); setDataPosition(0) }
		val copy = parcel.readParcelable<TunnelProfile>(TunnelProfile::class.java.classLoader)!!
		assertEquals(loaded.toConfig().toWgQuick(), copy.toConfig().toWgQuick())

		store.delete("tunnel")
		assertNull(store.load("tunnel"))
	}

	@Test
	fun badFieldsAreRefused() {
		// An unparsable private key gives an empty public key rather than an exception.
		assertEquals("", InterfaceModel().apply { privateKey = "not a key" }.getPublicKey())
		// A blank InterfaceModel, with no private key, cannot become a Config.
		assertThrows(BadConfigException::class.java) { InterfaceModel().toConfig() }
		assertThrows(BadConfigException::class.java) {
			// The interface has a freshly generated key, so the refusal comes from the peer's
			// endpoint, which has no port.
			TunnelProfile().apply { interfaceConfig.regeneratePrivateKey(); addPeer().setEndpoint("127.0.1.1") }.toConfig()
		}
	}
}
