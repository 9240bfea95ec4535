package ads_mobile_sdk;

import java.util.Map;
import java.util.WeakHashMap;

public final class Traces {
    /** The traces that are open now. */
    public static final WeakHashMap<Trace, TraceEvent> a = new WeakHashMap<>();

    private Traces() {
    }

    /** Opens a trace of event; a logged trace logs its end. */
    public static Trace a(TraceEvent event, Map<?, ?> attributes, boolean logged) {
        Trace trace = new Trace(event, attributes, logged);
        synchronized (a) {
            a.put(trace, event);
        }
        return trace;
    }
}
