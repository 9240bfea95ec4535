/*
 * Holds the ResponseInfo that an ad was loaded from; the info is set once, and BannerAd exposes
 * this object through getResponse.
 */
package ads_mobile_sdk;

/** The response that an ad was loaded from. */
public final class AdResponse {
    private final ResponseInfo info;

    public AdResponse(ResponseInfo info) {
        this.info = info;
    }

    public ResponseInfo getResponseInfo() {
        return info;
    }
}
