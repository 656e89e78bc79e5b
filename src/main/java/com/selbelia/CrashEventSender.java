/*
 * Reports a fatal crash synchronously through a blocking gRPC stub, so the calling thread waits
 * until the server answers or the call throws. The event is always named fatal_crash and carries
 * the stack trace as its detail; the eventType and params arguments are ignored. It returns true
 * only when the server's status is true. Failures other than INVALID_ARGUMENT save the trace to
 * the crash_info table.
 */
package com.selbelia;

import android.content.Context;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.util.HashMap;

import protocol.EventOuterClass;
import protocol.EventServiceGrpc;

public class CrashEventSender extends EventSender {

    @Override
    public boolean sendEvent(String eventType,
                             String stackTrace,HashMap<String, Object> params,EventCallback callback) {
        if (SdkCore.isDisabled())
            return true;
        final long start = System.currentTimeMillis();
        Context context = SdkCore.getContext();

        try {
            String sessionId = getSessionId(context);

            prepare();
            EventServiceGrpc.EventServiceBlockingStub eventStub = EventServiceGrpc.newBlockingStub(channel);
            eventStub = eventStub.withCallCredentials(new ApiKeyCredentials(SdkCore.getApiKey()));


            // build request
            EventOuterClass.EventExtInfo.Builder extInfo = buildExtInfo(context,
                sessionId);

            EventOuterClass.Event.Builder event = EventOuterClass.Event.newBuilder();
            // The name is fixed here whatever eventType the caller passed.
            event.setName("fatal_crash").setDetail(stackTrace);

            // construct request
            long timestamp = System.currentTimeMillis();
            EventOuterClass.EventResponse response = eventStub.sendEvent(buildRequest(context, extInfo, event, timestamp).build());
            int error = response.getStatus() ? 0 : 1;
            callback.onResult(new PerformanceInfo("Eventd.FireEvent",error,(int) (System.currentTimeMillis() - start)));
            Logger.debug("Event_Crash","result:" + response.getStatus());
            return response.getStatus();
        } catch (StatusRuntimeException r){
            // The callback gets the numeric gRPC code, for example 14 for UNAVAILABLE.
            callback.onResult(new PerformanceInfo("Eventd.FireEvent",r.getStatus().getCode().value(),(int) (System.currentTimeMillis() - start)));
            // Only INVALID_ARGUMENT skips saving. Both branches fall through to return false.
            if (r.getStatus().getCode() == Status.Code.INVALID_ARGUMENT) {
                Logger.error("Event_Crash", "INVALID_ARGUMENT");
            } else {
                Logger.error("Event_Crash", "send failed, save to db");
                DatabaseManager.getInstance(context).getCrashInfo().insert(new CrashRecord("fatal_crash",stackTrace,System.currentTimeMillis()));
            }
        }catch (Exception e) {
            Logger.error("Event_Crash","send failed, save to db");
            DatabaseManager.getInstance(context).getCrashInfo().insert(new CrashRecord("fatal_crash",stackTrace,System.currentTimeMillis()));
            e.printStackTrace();
            return false;
        }
        return false;
    }


}
