/*
 * Closes a resource at the end of a block, and lets a close failure propagate only when no earlier
 * failure is passed in.
 */
package io;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {
    }

    /** Closes closeable; a failure while closing is added to cause as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (cause == null) {
            closeable.close();
            return;
        }
        // Any close failure, even an Error, is attached to cause and is never thrown from here.
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
