package ads_mobile_sdk;

/** A failure that is not the library's own, wrapped. */
public final class iu0 extends dv0 {
    public iu0(Throwable cause) {
        super("Internal error", cause);
    }
}
