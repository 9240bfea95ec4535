package ads_mobile_sdk;

/** A failed outcome. */
public abstract class pu0 {
    public final String message;
    public final wd1 code;

    protected pu0(String message, wd1 code) {
        this.message = message;
        this.code = code;
    }
}
