package com.selbelia;

/**
 * Told how an event request went (its name, error code and duration).
 */
public interface EventCallback {
    void onPerformanceInfo(PerformanceInfo performanceInfo);

    default void onResult(PerformanceInfo performanceInfo) {
        onPerformanceInfo(performanceInfo);
    }
}
