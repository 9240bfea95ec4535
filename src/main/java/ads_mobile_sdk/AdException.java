/*
 * An unchecked base exception that keeps a message and a cause; the cancelled, timeout and
 * internal wrappers extend it.
 */
package ads_mobile_sdk;

/** The library's own exception. */
public class AdException extends RuntimeException {
    public AdException(String message, Throwable cause) {
        super(message, cause);
    }
}
