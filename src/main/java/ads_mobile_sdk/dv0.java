package ads_mobile_sdk;

/** The library's own exception. */
public class dv0 extends RuntimeException {
    public dv0(String message, Throwable cause) {
        super(message, cause);
    }
}
