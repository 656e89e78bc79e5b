package com.selbelia

object NetworkConstants {
    /** Deadline of the Init handshake, in seconds. */
    const val DEADLINE_SECONDS = 10L

    /** Deadline of the other asynchronous requests, in seconds. */
    const val GRPC_REQUEST_TIME_OUT = 15
}
