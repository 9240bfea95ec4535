/*
 * Wraps any Throwable as an AdException, always with the message "Internal error".
 */
package ads_mobile_sdk;

/** A failure that is not the library's own, wrapped. */
public final class AdInternalException extends AdException {
    public AdInternalException(Throwable cause) {
        super("Internal error", cause);
    }
}
