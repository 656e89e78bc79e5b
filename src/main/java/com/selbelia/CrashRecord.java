package com.selbelia;

/**
 * A row of the crash_info table: an event that could not be sent.
 */
public class CrashRecord {
    public long timestamp;
    public String name;
    public String value;

    public CrashRecord() {
    }

    public CrashRecord(String name, String value, long timestamp) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }
}
