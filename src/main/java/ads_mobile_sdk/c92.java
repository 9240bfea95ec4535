package ads_mobile_sdk;

import android.content.Context;

/** Renders an ad into a web view: M the current context, a_3 the fallback. */
public final class c92 {
    public final CurrentContext M = new CurrentContext();
    public final Context a_3;
    private tx0 view;

    public c92(Context a_3) {
        this.a_3 = a_3;
        view = new tx0(a_3);
    }

    public tx0 g() {
        return view;
    }

    /** Renders the view anew in context, showing what it showed, and returns it. */
    public tx0 a(Context context) {
        view = view.inContext(context);
        return view;
    }
}
