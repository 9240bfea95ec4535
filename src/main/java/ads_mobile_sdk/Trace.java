/*
 * A trace that Traces.open registers in Traces.OPEN. close removes it, and for a logged trace
 * writes one DEBUG line with the event, the attributes and how the trace ended. noteFailure only
 * records a failure for that closing line, while reportFailure logs at ERROR at once.
 */
package ads_mobile_sdk;

import android.util.Log;

import java.io.Closeable;
import java.util.Map;

/** A trace of one event, open until closed. */
public final class Trace implements Closeable {
    private final TraceEvent event;
    private final Map<?, ?> attributes;
    private final boolean logged;
    private Throwable failure;

    Trace(TraceEvent event, Map<?, ?> attributes, boolean logged) {
        this.event = event;
        this.attributes = attributes;
        this.logged = logged;
    }

    /** Notes a failure on the trace. */
    public void noteFailure(Throwable failure) {
        this.failure = failure;
    }

    /** Reports a failure. */
    public void reportFailure(Throwable failure) {
        Reports.log(Log.ERROR, event + " failed", failure);
    }

    @Override
    public void close() {
        // This locks OPEN just as Traces.open does, because WeakHashMap is not thread-safe.
        synchronized (Traces.OPEN) {
            Traces.OPEN.remove(this);
        }
        if (logged) {
            // For example, a logged trace with empty attributes and no failure writes
            // "CUI_NAME_PERSISTENT_CACHE_FILE_DELETE {} ended"; with a noted failure, the line
            // ends in " ended with " followed by the failure.
            Reports.log(Log.DEBUG, event + " " + attributes + (failure == null ? " ended" : " ended with " + failure), null);
        }
    }
}
