package com.selbelia;

/**
 * Receives the app token that AppTokenLoader read.
 */
public interface TokenCallback {
    void onToken(String token);
}
