package ads_mobile_sdk;

import java.util.Map;
import java.util.WeakHashMap;

public final class ji3 {
    /** The traces that are open now. */
    public static final WeakHashMap<th3, wv0> a = new WeakHashMap<>();

    private ji3() {
    }

    /** Opens a trace of event; a logged trace logs its end. */
    public static th3 a(wv0 event, Map<?, ?> attributes, boolean logged) {
        th3 trace = new th3(event, attributes, logged);
        synchronized (a) {
            a.put(trace, event);
        }
        return trace;
    }
}
