/*
 * Per-view state: two property delegates, o starting as FALSE and p starting as null, plus two
 * volatile slots, q and r.
 */
package ads_mobile_sdk;

import reflect.Property;
import reflect.PropertyDelegate;

/** The state of a web view. */
public final class WebViewState {
    /** Properties of the delegates: entry 3 is o's, entry 4 is p's; 0 to 2 are not read here. */
    public static final Property[] PROPERTIES = {null, null, null, new Property("o"), new Property("p")};

    public final PropertyDelegate o = new PropertyDelegate(Boolean.FALSE);
    public final PropertyDelegate p = new PropertyDelegate(null);
    public volatile hr1 q;
    public volatile zs3 r;
}
