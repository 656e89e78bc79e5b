package com.selbelia;

import java.util.HashMap;

/**
 * Sends a named request with a JSON body through the event service.
 */
public class RpcClient {
    public boolean request(String method, String body, HashMap<String, Object> params, EventCallback callback) {
        return new AsyncEventSender().sendEvent(method, body, params, callback != null ? callback : info -> { });
    }
}
