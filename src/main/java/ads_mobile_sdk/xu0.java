package ads_mobile_sdk;

/** A successful outcome. */
public final class xu0 {
    public final Object a;

    public xu0(Object a) {
        this.a = a;
    }
}
