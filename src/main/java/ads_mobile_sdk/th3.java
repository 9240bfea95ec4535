package ads_mobile_sdk;

import android.util.Log;

import java.io.Closeable;
import java.util.Map;

/** A trace of one event, open until closed. */
public final class th3 implements Closeable {
    private final wv0 event;
    private final Map<?, ?> attributes;
    private final boolean logged;
    private Throwable failure;

    th3(wv0 event, Map<?, ?> attributes, boolean logged) {
        this.event = event;
        this.attributes = attributes;
        this.logged = logged;
    }

    /** Notes a failure on the trace. */
    public void b(Throwable failure) {
        this.failure = failure;
    }

    /** Reports a failure. */
    public void a(Throwable failure) {
        zi3.a(Log.ERROR, event + " failed", failure);
    }

    @Override
    public void close() {
        synchronized (ji3.a) {
            ji3.a.remove(this);
        }
        if (logged) {
            zi3.a(Log.DEBUG, event + " " + attributes + (failure == null ? " ended" : " ended with " + failure), null);
        }
    }
}
