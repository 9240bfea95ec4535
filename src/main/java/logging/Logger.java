/*
 * Writes one log line under a fixed tag, and when a throwable is given, appends its stack trace
 * after a newline.
 */
package logging;

import android.util.Log;

/** The library's logger: android.util.Log under one tag. */
public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String message, Throwable throwable) {
        Log.println(priority, tag, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }
}
