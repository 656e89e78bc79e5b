package com.selbelia

/**
 * The event senders' credentials: the API key, sent as AuthCallCredentials sends a token.
 */
class ApiKeyCredentials(apiKey: String?) : AuthCallCredentials(apiKey)
