package solbetix.trumpvpn

import api.ApiProvider
import stubs.api.ApiServer

/** The local servers of stubs/, started once per test JVM on free ports, with the app's settings pointed at them. */
object TestServers {
	val api: ApiServer by lazy { ApiServer().start().also { ApiProvider.baseUrl = it.url } }
}
