/*
 * Static logging helper that writes to Android's Log under an "Appflow_" tag prefix, and only
 * while debugEnabled is set. The level methods route through log, which splits long messages into
 * 2000-character chunks. For warn and error, log also prefixes each chunk with the calling class
 * and line found by withCallerInfo. Each level method and logErrorWithThrowable call report after
 * logging. logErrorWithThrowable turns a Throwable into its printed stack trace text and logs that
 * at error level.
 */
package com.selbelia;

import android.text.TextUtils;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger {

    /**
     * False by default, so nothing reaches Log until setDebugEnabled(true) is called.
     */
    public static boolean debugEnabled;

    /**
     * 每行最多多少字符
     */
    public static final int MAX_CHUNK_LENGTH = 2000;
    /**
     * These values select the Log method in log; any other value falls to Log.e without caller
     * info.
     */
    public static final int LEVEL_VERBOSE = 1;
    public static final int LEVEL_DEBUG = 2;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_WARN = 4;
    public static final int LEVEL_ERROR = 5;

    public static void setDebugEnabled(boolean debugEnabled) {
        Logger.debugEnabled = debugEnabled;
    }

    public static void verbose(String tag, String message) {
        log(LEVEL_VERBOSE, tag, message);
        report(tag, message);
    }

    public static void debug(String tag, String message) {
        log(LEVEL_DEBUG, tag, message);
        report(tag, message);
    }

    public static void info(String tag, String message) {
        log(LEVEL_INFO, tag, message);
        report(tag, message);
    }

    public static void warn(String tag, String message) {
        log(LEVEL_WARN, tag, message);
        report(tag, message);
    }

    public static void error(String tag, String message) {
        log(LEVEL_ERROR, tag, message);
        report(tag, message);
    }

    public static void log(int level, String tag, String message) {
        // A null message is dropped here instead of failing on length() below.
        if (!debugEnabled || message == null) {
            return;
        }
        tag = "Appflow_" + tag;
        // 循环打印
        int length = message.length();
        // The index advances by whole chunks: a 4500-character message prints as [0,2000),
        // [2000,4000) and [4000,4500), and an empty message prints nothing.
        for (int i = 0; i < length; ) {
            int nextEnd = Math.min(i + MAX_CHUNK_LENGTH, length);
            String chunk = message.substring(i, nextEnd);
            switch (level) {
                case LEVEL_VERBOSE:
                    Log.v(tag, chunk);
                    break;
                case LEVEL_DEBUG:
                    Log.d(tag, chunk);
                    break;
                case LEVEL_INFO:
                    Log.i(tag, chunk);
                    break;
                case LEVEL_WARN:
                    // Caller info is computed per chunk, so every chunk of a long warning or error
                    // carries its own prefix.
                    Log.w(tag, withCallerInfo(chunk));
                    break;
                case LEVEL_ERROR:
                    Log.e(tag, withCallerInfo(chunk));
                    break;
                default:
                    Log.e(tag, chunk);
            }
            i = nextEnd;
        }
    }

    public static String withCallerInfo(String msg) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        StackTraceElement caller = null;
        boolean logMethodFound = false;
        for (StackTraceElement e : stackTraceElements) {
            // The flag turns on at the first Logger frame and stays on, so frames before it, such
            // as the thread's own getStackTrace frames, are skipped. The first later frame of
            // another class is taken as the caller.
            logMethodFound |= e.getClassName().equals(Logger.class.getName());
            if (logMethodFound && !e.getClassName().equals(Logger.class.getName())) {
                caller = e;
                break;
            }
        }
        if (caller == null) {
            return msg;
        }
        String className = caller.getClassName();
        // Keeps only the simple name: com.selbelia.Tracker$1 becomes Tracker$1, giving a prefix
        // like (Tracker$1.java:42).
        int index = className.lastIndexOf(".");
        if (index != -1) {
            className = className.substring(index + 1);
        }
        StringBuilder builder = new StringBuilder();
        builder.append("(")
                .append(className)
                .append(".java:")
                .append(caller.getLineNumber())
                .append(") ")
                .append(msg);
        return builder.toString();
    }

    public static void report(String tag, String message) {
    }

    public static void logThrowable(String tag, Throwable throwable) {
        logErrorWithThrowable(tag, "", throwable);
    }

    public static void logErrorWithThrowable(String tag, String extra, Throwable throwable) {
        // The newline is added only for a non-empty extra, so logThrowable's empty extra yields
        // just the stack trace.
        String errorMsg = TextBuilder.start(extra)
                .append(TextUtils.isEmpty(extra) ? "" : "\n")
                .append(stackTraceToString(throwable)).toString();
        log(LEVEL_ERROR, tag, errorMsg);
        report(tag, errorMsg);
    }

    public static String stackTraceToString(Throwable throwable) {
        // With a null throwable and an empty extra the message is empty, and log then prints
        // nothing.
        if (throwable == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // printStackTrace writes the cause chain too, so nested causes appear in the logged text.
        throwable.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
