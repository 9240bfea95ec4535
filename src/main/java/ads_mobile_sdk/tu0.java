package ads_mobile_sdk;

/** A failed outcome with a message and an error code. */
public final class tu0 extends pu0 {
    public tu0(String message, wd1 code) {
        super(message, code);
    }
}
