/*
 * The codes that a FailedOutcome carries; Reports.report prints the code after the message.
 */
package ads_mobile_sdk;

/** Error codes. */
public enum ErrorCode {
    INTERNAL_ERROR
}
