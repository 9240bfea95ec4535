/*
 * The registry of open traces: open adds each new Trace here, and Trace.close removes it.
 */
package ads_mobile_sdk;

import java.util.Map;
import java.util.WeakHashMap;

public final class Traces {
    /** The traces that are open now. */
    public static final WeakHashMap<Trace, TraceEvent> OPEN = new WeakHashMap<>();

    private Traces() {
    }

    /** Opens a trace of event; a logged trace logs its end. */
    public static Trace open(TraceEvent event, Map<?, ?> attributes, boolean logged) {
        Trace trace = new Trace(event, attributes, logged);
        // Every access locks OPEN because WeakHashMap is not thread-safe. The weak keys let a
        // trace that was never closed drop out once nothing else references it.
        synchronized (OPEN) {
            OPEN.put(trace, event);
        }
        return trace;
    }
}
