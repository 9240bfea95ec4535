/*
 * Holds the source string of an ad response, set once; it is reached through
 * AdResponse.getResponseInfo.
 */
package ads_mobile_sdk;

/** What an ad response tells: the source of the ad. */
public final class ResponseInfo {
    private final String source;

    public ResponseInfo(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
