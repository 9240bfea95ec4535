/*
 * Holds one boolean u, fixed at construction.
 */
package ads_mobile_sdk;

/** A value that carries the flag u. */
public final class hv {
    public final boolean u;

    public hv(boolean u) {
        this.u = u;
    }
}
