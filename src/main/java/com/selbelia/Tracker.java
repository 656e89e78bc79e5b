/*
 * Event tracking entry point that forwards app, screen and custom events to an AsyncEventSender,
 * and collects the PerformanceInfo records reported back through one shared callback. The records
 * gather in a static list guarded by the class lock. A message loop on the main thread uploads
 * them as JSON every five minutes and then clears the list. App lifecycle callbacks pause and
 * restart that loop.
 */
package com.selbelia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.selbelia.iapservice.LifecycleDelegate;

import event.EventParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Singleton. Construction starts a performance upload loop on the main looper; the loop stops while
 * the app is in the background.
 */
public class Tracker implements LifecycleDelegate {

    public static final String TAG = "Tracker";

    /**
     * Preference key read by trackFirstOpen; once stored as false, ev_first_open is not sent
     * again.
     */
    public static final String KEY_FIRST_OPEN = "first_open";

    public EventSender eventSender;

    /**
     * Static but assigned in the constructor, so it stays null until a Tracker is constructed.
     */
    public static Handler performanceHandler;

    /**
     * 5 * 60 * 1000 = 300000 ms, the delay between loop passes.
     */
    public static final int PERFORMANCE_INTERVAL_MS = 5 * 60 * 1000;

    /**
     * A loop message flushes and reschedules itself; a cancel message only removes pending loop
     * messages.
     */
    public static final int MSG_PERFORMANCE_LOOP = 1;
    public static final int MSG_CANCEL_LOOP = 0;


    /**
     * Read and changed only inside static synchronized methods, under the Tracker.class
     * lock.
     */
    public static List<PerformanceInfo> performanceInfos = new ArrayList<>();


    public static Handler getPerformanceHandler() {

        return performanceHandler;
    }

    /**
     * Uploads the entries, then empties the list, so each entry is sent once.
     */
    public static void flushPerformanceInfo() {
        sendPerformanceInfo();
        clearPerformanceInfo();
    }

    public static synchronized void clearPerformanceInfo() {
        Logger.debug(TAG, "clearPerformanceInfo");
        performanceInfos.clear();
    }

    public static Tracker instance = null;
    public static String EVENT_APP_START = "ev_app_start";
    public static String EVENT_SCREEN_VIEW = "ev_screen_view";

    public static String EVENT_FIRST_OPEN = "ev_first_open";


    /**
     * Passed to every send as the receiver of performance records; null records are dropped by
     * addPerformanceInfo.
     */
    public static EventCallback performanceCallback = new EventCallback() {
        @Override
        public void onPerformanceInfo(PerformanceInfo performanceInfo) {

            Tracker.addPerformanceInfo(performanceInfo);
        }

    };

    public static Tracker getInstance() {
        // Double-checked: the unlocked test skips locking once the instance exists, and the second
        // test inside the lock stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (Tracker.class) {
                if (instance == null) {
                    Logger.debug(TAG, "CurrentThread" + Thread.currentThread().getName());
                    instance = new Tracker();
                }
            }
        }
        return instance;
    }

    public static synchronized void sendPerformanceInfo() {
        // An empty list sends nothing, so an idle loop pass makes no request; otherwise the whole
        // list goes as one JSON array in a single request.
        if (performanceInfos.size() > 0) {
            String performanceStr = new Gson().toJson(performanceInfos);
            new RpcClient().request("_im_rpc_request", performanceStr, null, null);
            Logger.debug(TAG, "performanceInfo:" + performanceStr);
        }
    }

    public static synchronized void addPerformanceInfo(PerformanceInfo performanceInfo) {
        if (performanceInfo != null) {
            performanceInfos.add(performanceInfo);
        }
    }

    public void trackAppStart(Context context) {
        trackEvent(EVENT_APP_START);
    }

    public void trackFirstOpen(Context context) {
        // Defaults to true when the key was never written, so the first call sends the event and
        // then stores false.
        if (AnalyticsLogger.getBoolean(KEY_FIRST_OPEN, true)) {
            trackEvent(EVENT_FIRST_OPEN);
            AnalyticsLogger.putBoolean(KEY_FIRST_OPEN, false);
        }
    }

    public void trackScreenView(String screenName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("screen_name", screenName);
        // Screen views pass an empty string as the second argument where other events pass null,
        // together with a one-entry map keyed screen_name.
        eventSender.sendEvent(EVENT_SCREEN_VIEW, "", map, performanceCallback);
    }

    public void trackEvent(String eventCode) {
        eventSender.sendEvent(eventCode, null, null, performanceCallback);
    }

    public void trackEventWithParams(String eventCode, HashMap<String, Object> params) {
        eventSender.sendEvent(eventCode, null, params, performanceCallback);
    }

    // 转换成Map入参
    public void trackEventWithPairs(String eventCode, EventParam... kvs) {
        // Only an explicit null array falls back to a plain event; calling with no pairs gives an
        // empty array and sends an empty map.
        if (kvs == null) {
            trackEvent(eventCode);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Duplicate keys keep the last value: pairs (a,1) then (a,2) give {a=2}.
        for (EventParam kv : kvs) {
            params.put(kv.key, kv.value);
        }
        eventSender.sendEvent(eventCode, null, params, performanceCallback);
    }


    public Tracker() {
        //上报性能
        eventSender = new AsyncEventSender();
        // Messages are handled on the main thread, so loop and cancel messages run one at a time
        // in queue order.
        performanceHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_CANCEL_LOOP:
                        Tracker.getPerformanceHandler().removeMessages(MSG_PERFORMANCE_LOOP);
                        break;

                    case MSG_PERFORMANCE_LOOP:
                        // Removing pending loop messages first keeps a single chain alive: a
                        // foreground message arriving while a delayed pass is queued replaces that
                        // pass instead of starting a second chain.
                        Tracker.getPerformanceHandler().removeMessages(MSG_PERFORMANCE_LOOP);
                        Logger.debug(TAG, "performance loop point");
                        Tracker.flushPerformanceInfo();
                        // Rescheduling here keeps the loop going until a cancel message removes
                        // the pending pass.
                        Tracker.getPerformanceHandler().sendEmptyMessageDelayed(MSG_PERFORMANCE_LOOP, PERFORMANCE_INTERVAL_MS);
                        break;

                    default:
                        break;
                }
            }
        };
        // The first pass runs as soon as the main looper handles it and flushes whatever is
        // already collected.
        Tracker.getPerformanceHandler().sendEmptyMessage(MSG_PERFORMANCE_LOOP);
    }

    @Override
    public void onAppBackgrounded() {
        // Cancel goes through the same queue, so a loop message already queued ahead of it still
        // runs once before the removal.
        Tracker.getPerformanceHandler().sendEmptyMessage(MSG_CANCEL_LOOP);
    }

    @Override
    public void onAppForegrounded() {
        // Returning to the foreground flushes at once and restarts the five-minute schedule.
        Tracker.getPerformanceHandler().sendEmptyMessage(MSG_PERFORMANCE_LOOP);
    }
}
