/*
 * Pairs a kind number with the object it calls back; both fields are final and only the
 * constructor sets them.
 */
package handlers;

/** A callback of a kind for a view; kind 6 is for a native ad view. */
public final class ViewCallback {
    public final int kind;
    public final Object target;

    public ViewCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
