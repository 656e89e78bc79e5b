/*
 * Reports how many processors the JVM can use; the value can change while the process runs.
 */
package com.selbelia;

public final class CpuCounter {
    private CpuCounter() {
    }

    public static int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
