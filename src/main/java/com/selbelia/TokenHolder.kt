package com.selbelia

/**
 * The app token, shared by the SDK's parts that send it to the server.
 */
class TokenHolder(@Volatile var token: String)
