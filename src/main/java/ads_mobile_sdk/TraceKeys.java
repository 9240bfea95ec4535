/*
 * Holds the shared ContextKey named "trace"; the private constructor stops anyone making an
 * instance.
 */
package ads_mobile_sdk;

import support.ContextKey;

public final class TraceKeys {
    /** The trace key of a context. */
    public static final ContextKey TRACE = new ContextKey("trace");

    private TraceKeys() {
    }
}
