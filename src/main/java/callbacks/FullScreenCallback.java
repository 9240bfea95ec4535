/*
 * The callbacks the app implements for paid events and for full-screen content that failed to
 * show.
 */
package callbacks;

/** The app's callback for a full-screen ad. */
public interface FullScreenCallback {
    void onAdPaid(PaidValue value);

    void onAdFailedToShowFullScreenContent(FullScreenError error);
}
