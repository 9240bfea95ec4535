/*
 * Checks the AdTask bodies that put a banner into an AdView and that pass full-screen and preload
 * events on to the app's listeners. A banner shown in an Activity gets a fresh web view built in
 * that Activity and loaded with the stored view's URL. Outside an Activity, the stored view itself
 * is moved over. The event bodies run twice: first with no listener set, to show each event is
 * dropped without failing, then with listeners that record what arrives.
 */
package ads.tasks;

import static ads.tasks.TaskTestSupport.COMPLETION;
import static ads.tasks.TaskTestSupport.SCOPE;
import static ads.tasks.TaskTestSupport.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import ads_mobile_sdk.AdResponse;
import ads_mobile_sdk.AdWebView;
import ads_mobile_sdk.BannerAd;
import ads_mobile_sdk.BannerConfig;
import ads_mobile_sdk.FullScreenAdState;
import ads_mobile_sdk.PreloadFailure;
import ads_mobile_sdk.Preloader;
import ads_mobile_sdk.ResponseInfo;
import base.Unit;
import callbacks.FullScreenCallback;
import callbacks.FullScreenError;
import callbacks.LoadError;
import callbacks.PaidValue;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import coroutines.Coroutines;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rewards.RewardItem;

@RunWith(RobolectricTestRunner.class)
public class BannerTasksTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds a banner sized 320 by 50 whose stored web view already has a URL loaded and which is
     * reported as coming from TestNetwork.
     */
    private BannerAd banner() {
        AdWebView stored = new AdWebView(app);
        stored.loadUrl("https://ads.example/banner");
        return new BannerAd(stored, new AdResponse(new ResponseInfo("TestNetwork")), new BannerConfig(new Size(320, 50)));
    }

    @Test
    public void showsTheBannerBuiltForTheActivity() {
        // An Activity set up through Robolectric makes the AdView's context an Activity, which
        // takes the branch that builds a new web view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdView adView = new AdView(activity);
        // The body must replace this placeholder child, since only one child remains afterward.
        adView.addView(new View(activity));
        BannerAd banner = banner();

        // The assertions run right after launch, so with SCOPE's empty context the body has
        // already run by the time launch returns.
        Coroutines.launch(SCOPE, null, new AdTask(adView, banner, null, 0), 3);

        assertSame(banner, adView.banner);
        assertEquals(new Size(320, 50), adView.adSize);
        float density = activity.getResources().getDisplayMetrics().density;
        // The height is 50 dp in pixels, rounded: at density 1.0 it is 50, and at 2.75 it is
        // 137.5, which rounds to 138.
        assertEquals(Math.round(50 * density), adView.getMinimumHeight());
        assertEquals(1, adView.getChildCount());
        AdWebView shown = (AdWebView) adView.getChildAt(0);
        // The shown view is a different object from the stored one; it is built on the Activity
        // and carries the same URL.
        assertNotSame(banner.view, shown);
        assertSame(activity, shown.getContext());
        assertEquals("https://ads.example/banner", shown.getUrl());
    }

    @Test
    public void movesTheStoredViewFromItsOldParentOutsideAnActivity() {
        // The AdView is built on the application context rather than an Activity, so the stored
        // web view itself is used.
        AdView adView = new AdView(app);
        BannerAd banner = banner();
        FrameLayout oldParent = new FrameLayout(app);
        // An Android view can have only one parent, so the body must detach the stored view from
        // oldParent before adding it.
        oldParent.addView(banner.view);

        new AdTask(adView, banner, null, 0).invoke(SCOPE, COMPLETION);

        assertEquals(0, oldParent.getChildCount());
        assertSame(banner.view, adView.getChildAt(0));
        assertTrue(logged(Log.WARN, "Banner view provided from TestNetwork already has a parent view"));
    }

    @Test
    public void fullScreenEventsReachTheAppAndAreDroppedWithNoneSet() {
        List<Object> heard = new ArrayList<>();
        FullScreenAdState state = new FullScreenAdState();
        Preloader preloader = new Preloader("preload-1");
        PaidValue paid = new PaidValue();
        FullScreenError showError = new FullScreenError();
        RewardItem reward = new RewardItem();
        PreloadFailure failure = new PreloadFailure(new LoadError());

        // Nothing set: each event is dropped.
        new AdTask(null, state, paid, 3).invoke(SCOPE, COMPLETION);
        new AdTask(null, state, showError, 18).invoke(SCOPE, COMPLETION);
        new AdTask(null, state, reward, 7).invoke(SCOPE, COMPLETION);
        // The preload body takes the preloader first and the failure second, while the other
        // events take the state first.
        new AdTask(preloader, failure, null, 5).invoke(SCOPE, COMPLETION);
        assertTrue(heard.isEmpty());

        state.setCallback(new FullScreenCallback() {
            @Override
            public void onAdPaid(PaidValue value) {
                heard.add(value);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(FullScreenError error) {
                heard.add(error);
            }
        });
        state.rewardListener = heard::add;
        // Each entry records the preload id and whether the error handed over is the very object
        // that failure holds.
        preloader.listener = (id, error) -> heard.add(id + " " + (error == failure.error));

        new AdTask(null, state, paid, 3).invoke(SCOPE, COMPLETION);
        new AdTask(null, state, showError, 18).invoke(SCOPE, COMPLETION);
        new AdTask(null, state, reward, 7).invoke(SCOPE, COMPLETION);
        new AdTask(preloader, failure, null, 5).invoke(SCOPE, COMPLETION);
        // Each event reaches its listener once, in call order, and the earlier dropped calls left
        // nothing behind.
        assertEquals(List.of(paid, showError, reward, "preload-1 true"), heard);
        // Even with a plain string value, this event body returns Unit.INSTANCE.
        assertEquals(Unit.INSTANCE, new AdTask(null, state, "shown", 6).invoke(SCOPE, COMPLETION));
    }
}
