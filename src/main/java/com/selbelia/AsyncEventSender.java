/*
 * Sends one analytics event over gRPC without blocking the caller. It builds the request from the
 * event name, an optional detail string and params turned into JSON, then adds API key credentials
 * and a ten-second deadline. The result comes back later on the response observer, which reports a
 * PerformanceInfo holding an error code and the elapsed milliseconds. The method returns true once
 * the call is dispatched, so the return value never says whether the server accepted the event.
 */
package com.selbelia;

import android.content.Context;

import com.google.gson.Gson;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import protocol.EventOuterClass;
import protocol.EventServiceGrpc;

public class AsyncEventSender extends EventSender {

	@Override
	public boolean sendEvent(String eventType, String jsonValue, HashMap<String, Object> params,EventCallback callback) {

		// A disabled SDK still returns true, so callers cannot tell a skipped event from a
		// dispatched one.
		if (SdkCore.isDisabled())
			return true;

		// start is taken before any setup, so the reported duration covers preparation and request
		// building as well as the network call.
		final long start = System.currentTimeMillis();
		Context context = SdkCore.getContext();
		String sessionId = getSessionId(context);

		// prepare() runs before the stub is built because newStub reads the inherited channel
		// field.
		prepare();
		EventServiceGrpc.EventServiceStub eventStub = EventServiceGrpc.newStub(channel);
		eventStub = eventStub.withCallCredentials(new ApiKeyCredentials(SdkCore.getApiKey()));


		// build request
		EventOuterClass.EventExtInfo.Builder extInfo = buildExtInfo(context,
			sessionId);

		EventOuterClass.Event.Builder event = EventOuterClass.Event.newBuilder();
		event.setName(eventType);

		if (jsonValue != null && !jsonValue.isEmpty()) event.setDetail(jsonValue);
		// Gson turns an empty map into "{}", so any non-null params map sets the params field.
		if (params != null) event.setParams(new Gson().toJson(params));

		// construct request
		long timestamp = System.currentTimeMillis();
		EventOuterClass.EventRequest.Builder eventRequest = buildRequest(context, extInfo, event, timestamp);

		// set deadline and method
		eventStub = eventStub.withDeadlineAfter(10L, TimeUnit.SECONDS);
		eventStub.sendEvent(eventRequest.build(), new StreamObserver<EventOuterClass.EventResponse>() {
			@Override
			public void onNext(EventOuterClass.EventResponse eventResponse) {
				Logger.debug("Event",eventType + " result:" + eventResponse.getStatus());
				// A false status maps to error 1 and a true status to 0, so a rejected event
				// reported in 120 ms gives (1, 120).
				int error = eventResponse.getStatus() ? 0 : 1;
				// callback is used without a null check, so callers must always pass one.
				callback.onResult(new PerformanceInfo("Eventd.FireEvent",error,(int) (System.currentTimeMillis() - start)));
			}

			@Override
			public void onError(Throwable t) {
				if (t instanceof StatusRuntimeException) {
					// INVALID_ARGUMENT returns early, so this case neither calls the callback nor
					// stores the event.
					if (Status.Code.INVALID_ARGUMENT == ((StatusRuntimeException) t).getStatus().getCode()) {
						Logger.error("Event",eventType + " INVALID_ARGUMENT");
						return;
					}
				}

				// Other failures report the gRPC code value, then store the event name and params
				// JSON, or the detail when there are no params, in crash_info.
				callback.onResult(new PerformanceInfo("Eventd.FireEvent",((StatusRuntimeException) t).getStatus().getCode().value(),(int) (System.currentTimeMillis() - start)));

				// save to db
				DatabaseManager.getInstance(context).getCrashInfo().insert(new CrashRecord(eventType,params == null ? (jsonValue == null ? "" : jsonValue) : new Gson().toJson(params),System.currentTimeMillis()));
				Logger.error("Event",eventType + " send failed, save to db; Throwable:" + t.getMessage());
			}

			// The single response has already been handled in onNext.
			@Override
			public void onCompleted() {
			}
		});

		return true;
	}

}
