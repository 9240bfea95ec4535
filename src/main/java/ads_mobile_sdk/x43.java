/*
 * Holds one DisplayState, created together with this object, which starts as not shown.
 */
package ads_mobile_sdk;

/** Shows a web view. */
public final class x43 {
    public final DisplayState display = new DisplayState();
}
