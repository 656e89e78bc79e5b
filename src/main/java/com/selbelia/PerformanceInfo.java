package com.selbelia;

/**
 * How one request went: its name, error code (0 for none) and duration in milliseconds.
 */
public class PerformanceInfo {
    public final String name;
    public final int error;
    public final int cost;

    public PerformanceInfo(String name, int error, int cost) {
        this.name = name;
        this.error = error;
        this.cost = cost;
    }
}
