/*
 * Gives subclasses a gRPC channel and builders for event requests. prepare opens a plaintext
 * channel to the configured host and port, and must run before channel is used. getSessionId
 * returns one id fixed for the process. buildExtInfo and buildRequest wrap an event with the
 * session, package, app version, device id and timestamp.
 */
package com.selbelia;

import android.content.Context;
import android.content.pm.PackageManager;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.HashMap;
import java.util.UUID;

import protocol.EventOuterClass;

/**
 * Sends events to the SDK's event service; the subclass decides how.
 */
public abstract class EventSender {

    /**
     * Generated once when the class loads, so every sender in the process reports the same
     * session.
     */
    private static final String SESSION_ID = UUID.randomUUID().toString();

    protected ManagedChannel channel;

    public abstract boolean sendEvent(String eventType, String jsonValue, HashMap<String, Object> params,
        EventCallback callback);

    /** Opens the channel to the server of the started SDK, once. */
    protected void prepare() {
        // The channel field belongs to each instance, so every new sender opens its own channel on
        // its first prepare.
        if (channel == null) {
            AppflowConfig config = AppEnvironment.INSTANCE.getConfig();
            channel = ManagedChannelBuilder.forAddress(config.getHost(), config.getPort()).usePlaintext().build();
        }
    }

    /** One session id per process. */
    protected String getSessionId(Context context) {
        return SESSION_ID;
    }

    protected EventOuterClass.EventExtInfo.Builder buildExtInfo(Context context, String sessionId) {
        // A missing package and a null versionName both end up as an empty string, because
        // protobuf setters reject null.
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return EventOuterClass.EventExtInfo.newBuilder()
            .setSessionId(sessionId)
            .setPackageName(context.getPackageName())
            .setAppVersion(version == null ? "" : version)
            .setDeviceId(IapManager.INSTANCE.getDeviceId());
    }

    protected EventOuterClass.EventRequest.Builder buildRequest(Context context, EventOuterClass.EventExtInfo.Builder extInfo,
        EventOuterClass.Event.Builder event, long timestamp) {
        return EventOuterClass.EventRequest.newBuilder().setExtInfo(extInfo).setEvent(event).setTimestamp(timestamp);
    }
}
