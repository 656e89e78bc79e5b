package com.selbelia

import io.grpc.CallCredentials
import io.grpc.Metadata
import java.util.concurrent.Executor

/**
 * Sends the app token in the "authorization" header of each call (none when the token is null).
 */
open class AuthCallCredentials(private val token: String?) : CallCredentials() {

    override fun applyRequestMetadata(requestInfo: RequestInfo, appExecutor: Executor, applier: MetadataApplier) {
        val headers = Metadata()
        token?.let { headers.put(AUTHORIZATION, it) }
        applier.apply(headers)
    }

    companion object {
        @JvmField
        val AUTHORIZATION: Metadata.Key<String> = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)
    }
}
