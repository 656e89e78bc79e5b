// Stand-in for the VPN-account API server (and the IP-lookup, DNS-leak and captive-portal hosts), which can't be had here: a small local HTTP server.
package stubs.api

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** Serves the app's ApiService on this machine, from what it is sent and what it holds. */
class ApiServer(port: Int = 0) {
	class Account(val id: Int, val username: String, val password: String, var months: Int, val devices: Int)

	/** A VPN server of the catalog: its address is on this machine's loopback range. */
	class Host(val id: Int, val name: String, val ip: String, val flag: String, val premium: Boolean,
	           val country: String, val countryCode: String, val city: String, val lat: Double, val lon: Double) {
		val wgPublicKey: String = Base64.getEncoder().encodeToString(
			KeyPairGenerator.getInstance("X25519").generateKeyPair().public.encoded.takeLast(32).toByteArray())
	}

	val accounts = ConcurrentHashMap<String, Account>()
	val wireGuardPeers = ConcurrentHashMap<String, String>()
	/** Whether this machine's network sits behind a captive portal (a hotel or café Wi-Fi). */
	@Volatile var captivePortal = false
	val hosts = listOf(
		Host(1, "New York", "127.0.1.1", "ic_list_country_us", false, "United States", "US", "New York", 40.71, -74.0),
		Host(2, "London", "127.0.1.2", "ic_list_country_gb", true, "United Kingdom", "GB", "London", 51.5, -0.12),
		Host(3, "Tokyo", "127.0.1.3", "ic_list_country_jp", true, "Japan", "JP", "Tokyo", 35.68, 139.69),
		Host(4, "Frankfurt", "127.0.1.4", "ic_list_country_de", false, "Germany", "DE", "Frankfurt", 50.11, 8.68),
	)
	private val ids = AtomicInteger()
	private val sessions = AtomicInteger()
	private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
	val url: String get() = "http://127.0.0.1:${server.address.port}/"

	init {
		server.createContext("/") { ex ->
			try {
				val (code, body) = route(ex)
				val bytes = body?.toString()?.toByteArray() ?: ByteArray(0)
				ex.responseHeaders.add("Content-Type", "application/json")
				ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
				if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
			} catch (e: Exception) {
				ex.sendResponseHeaders(500, -1)
			} finally {
				ex.close()
			}
		}
	}

	fun start() = apply { server.start() }
	fun stop() = server.stop(0)

	private fun route(ex: HttpExchange): Pair<Int, JsonElement?> {
		val path = ex.requestURI.path.trim('/').split('/')
		val body = ex.requestBody.readBytes().decodeToString().let { if (it.isBlank()) JsonObject() else JsonParser.parseString(it).asJsonObject }
		return when {
			ex.requestMethod == "POST" && path == listOf("vpn", "create") -> createAccount(body)
			ex.requestMethod == "POST" && path == listOf("vpn", "auth") -> authenticate(body)
			path == listOf("servers") -> 200 to obj("data" to JsonArray().apply { hosts.forEach { add(server(it)) } })
			path.size == 2 && path[0] == "servers" -> hosts.find { it.ip == path[1] }
				?.let { 200 to obj("message" to "ok", "data" to obj("config" to openVpnProfile(it))) } ?: error(404, "No server ${path[1]}")
			ex.requestMethod == "PUT" && path.size == 2 && path[0] == "account" -> updateAccount(path[1].toIntOrNull(), body)
			ex.requestMethod == "POST" && path == listOf("wireguard") -> addPeer(body)
			path[0] == "json" -> 200 to ipInfo(path.getOrNull(1)?.takeIf { it.isNotEmpty() } ?: ex.remoteAddress.address.hostAddress)
			path[0] == "dns" -> 200 to dnsServers()
			// Behind a captive portal the probe is sent to the portal's login page instead.
			path == listOf("generate_204") -> if (captivePortal) 302.also { ex.responseHeaders.add("Location", "${url}login") } to null else 204 to null
			else -> error(404, "No such endpoint")
		}
	}

	private fun createAccount(body: JsonObject): Pair<Int, JsonElement?> {
		val name = body.str("username") ?: return error(422, "username is required")
		val password = body.str("password") ?: return error(422, "password is required")
		if (accounts.containsKey(name)) return error(409, "The username is taken")
		val account = Account(ids.incrementAndGet(), name, password, 0, body.get("devices")?.asInt ?: 1)
		accounts[name] = account
		return 200 to obj("data" to accountJson(account))
	}

	private fun authenticate(body: JsonObject): Pair<Int, JsonElement?> {
		val account = accounts[body.str("username")]
		if (account == null || account.password != body.str("password")) return error(401, "Wrong username or password")
		val now = System.currentTimeMillis() / 1000
		val expiry = Date((now + account.months * 30L * 86400) * 1000)
		val session = obj("currentDevice" to true, "details" to (body.get("deviceDetails") ?: JsonObject()),
			"last_used_at" to iso(Date()), "tokenId" to sessions.incrementAndGet())
		return 200 to obj("ApiToken" to UUID.randomUUID().toString(), "active" to true,
			"activeSessions" to JsonArray().apply { add(session) }, "allowLogin" to true, "auth" to true,
			"expired" to (account.months == 0), "expiry_date" to iso(expiry), "is_paid" to (account.months > 0),
			"loggedInSessions" to 1, "plan" to if (account.months > 0) "premium" else "free",
			"timestamp" to now + 86400, "totalSessionsAllowed" to account.devices)
	}

	private fun updateAccount(id: Int?, body: JsonObject): Pair<Int, JsonElement?> {
		val account = accounts.values.find { it.id == id } ?: return error(404, "No account $id")
		account.months += body.get("duration")?.asInt ?: 0
		return 200 to accountJson(account)
	}

	private fun addPeer(body: JsonObject): Pair<Int, JsonElement?> {
		val key = body.str("publicKey")
		if (key == null || runCatching { Base64.getDecoder().decode(key).size }.getOrNull() != 32) return error(422, "Bad public key")
		val address = wireGuardPeers.getOrPut(key) { "10.7.0.${wireGuardPeers.size + 2}/32" }
		return 200 to obj("state" to "ok", "localIP" to address, "message" to "Peer added")
	}

	private fun ipInfo(ip: String): JsonObject {
		// Only the catalog's loopback addresses get a place here; any other address, public ones
		// included, comes back as the local network, where an IP-lookup service would locate it.
		val host = hosts.find { it.ip == ip }
		return obj("country" to (host?.country ?: "Local network"), "countryCode" to (host?.countryCode ?: "LO"),
			"city" to (host?.city ?: InetAddress.getLocalHost().hostName), "isp" to (host?.let { "VPN ${it.name}" } ?: "Local"),
			"query" to ip, "lat" to (host?.lat ?: 0.0), "lon" to (host?.lon ?: 0.0))
	}

	/** The resolvers this machine uses. */
	private fun dnsServers() = JsonArray().apply {
		File("/etc/resolv.conf").takeIf { it.exists() }?.readLines().orEmpty()
			.filter { it.startsWith("nameserver") }.map { it.substringAfter("nameserver").trim() }
			.forEach { add(obj("provider" to "System resolver", "country" to "Local network", "native" to "Local", "ip" to it, "iso" to "LO")) }
	}

	private fun server(h: Host) = obj("id" to h.id, "name" to h.name, "ip" to h.ip, "port" to 443, "flag" to h.flag,
		"premium" to h.premium, "country" to h.country, "streamingName" to "",
		"openvpn" to JsonArray().apply { add(obj("port" to 1194, "proto" to "udp")) },
		"wg" to JsonArray().apply { add(obj("PublicKey" to h.wgPublicKey, "AllowedIPs" to "0.0.0.0/0", "port" to 51820)) })

	private fun openVpnProfile(h: Host) = "client\ndev tun\nproto udp\nremote ${h.ip} 1194\nresolv-retry infinite\nnobind\ncipher AES-256-GCM\nverb 3\n"

	private fun accountJson(a: Account) = obj("id" to a.id, "username" to a.username, "password" to a.password)

	private fun error(code: Int, message: String) = code to obj("message" to message)

	private fun iso(d: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(d)

	private fun JsonObject.str(name: String) = get(name)?.takeIf { it.isJsonPrimitive }?.asString

	private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
		pairs.forEach { (k, v) ->
			when (v) {
				is JsonElement -> add(k, v)
				is Number -> addProperty(k, v)
				is Boolean -> addProperty(k, v)
				null -> add(k, null)
				else -> addProperty(k, v.toString())
			}
		}
	}

	companion object {
		/** Serves on the port given (default 8089, the app's setting) until stopped. */
		@JvmStatic
		fun main(args: Array<String>) {
			val s = ApiServer(args.firstOrNull()?.toInt() ?: 8089).start()
			println("API server on ${s.url}")
		}
	}
}
