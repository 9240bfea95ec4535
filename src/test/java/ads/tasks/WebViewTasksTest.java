/*
 * Robolectric tests that run AdTask in several setups and check the effect on views, web view
 * state and logs. Each case builds AdTask with a different trailing integer and argument set. Some
 * cases start it through Coroutines.launch on SCOPE; others call invoke directly with COMPLETION,
 * or with a web view in the place of SCOPE. The prerender case changes the static
 * Prerendering.ALLOWED flag, so it sets the flag to true again before it returns.
 */
package ads.tasks;

import static ads.tasks.TaskTestSupport.COMPLETION;
import static ads.tasks.TaskTestSupport.SCOPE;
import static ads.tasks.TaskTestSupport.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import ads_mobile_sdk.AdViewReference;
import ads_mobile_sdk.AdWebView;
import ads_mobile_sdk.AppServices;
import ads_mobile_sdk.NativeAdViewHolder;
import ads_mobile_sdk.Prerendering;
import ads_mobile_sdk.ValidatorOwner;
import ads_mobile_sdk.WebViewState;
import ads_mobile_sdk.hr1;
import ads_mobile_sdk.hv;
import ads_mobile_sdk.x43;
import ads_mobile_sdk.y2_2;
import ads_mobile_sdk.zs3;
import base.Unit;
import coroutines.Coroutines;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.LazyProvider;
import support.ViewHook;

@RunWith(RobolectricTestRunner.class)
public class WebViewTasksTest {
    /**
     * The test expects the prerender task to load this URL into the web view.
     */
    private static final String WARMUP = "https://googlemobileads.com/warmup";
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The lazy provider always returns the same holder, which wraps adRoot. Passing null gives a
     * holder with no root view.
     */
    private ValidatorOwner owner(View adRoot) {
        AdViewReference holder = new AdViewReference(new NativeAdViewHolder(adRoot, null, null));
        return new ValidatorOwner(new AppServices(app), new LazyProvider(() -> holder));
    }

    @Test
    public void removesAnAttachedValidatorFromItsWindow() {
        // A real activity is needed so its WindowManager can attach the validator. Idling the main
        // looper lets the attach settle before the precondition is checked.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdWebView validator = new AdWebView(activity);
        activity.getWindowManager().addView(validator, new WindowManager.LayoutParams());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(validator.isAttachedToWindow());

        // Idling the main looper after the launch lets any main-thread work queued by the task
        // finish before the checks.
        Coroutines.launch(SCOPE, null, new AdTask(validator, owner(new FrameLayout(activity)), null, 1), 3);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, validator.getVisibility());
        assertFalse(validator.isAttachedToWindow());
        // On the success path the removal error must not be logged.
        assertFalse(logged(Log.ERROR, "Failed to remove validator"));
    }

    @Test
    public void logsWhenTheValidatorIsNotAttached() {
        // This validator never joins a window, so removal fails. It must still end up GONE, which
        // shows that hiding does not depend on the removal succeeding.
        AdWebView validator = new AdWebView(app);
        new AdTask(validator, owner(null), null, 1).invoke(SCOPE, COMPLETION);

        assertEquals(View.GONE, validator.getVisibility());
        assertTrue(logged(Log.ERROR, "Failed to remove validator from WindowManager"));
    }

    @Test
    public void storesPayloadsInTheWebViewState() {
        AdWebView webView = new AdWebView(app);
        WebViewState state = webView.getState();
        y2_2 p = new y2_2();
        hr1 q = new hr1();
        ViewHook hook = new ViewHook();
        zs3 r = new zs3();

        // Here the web view is passed where the other tests pass SCOPE. The hook payload lands on
        // the view itself, not on its state.
        new AdTask(p, null, 9).invoke(webView, COMPLETION);
        new AdTask(q, null, 12).invoke(webView, COMPLETION);
        new AdTask(hook, null, 15).invoke(webView, COMPLETION);
        new AdTask(r, null, 17).invoke(webView, COMPLETION);
        // The boolean given to hv must reach state.o.value.
        new AdTask(new hv(true), null, 23).invoke(webView, COMPLETION);

        assertSame(p, state.p.value);
        assertSame(q, state.q);
        assertSame(hook, webView.hook);
        assertSame(r, state.r);
        assertEquals(Boolean.TRUE, state.o.value);
    }

    @Test
    public void setsTheToolbarSubtitleToTheUrlOnlyWhenThereIsOne() {
        AdWebView webView = new AdWebView(app);
        Toolbar toolbar = new Toolbar(app);
        toolbar.setSubtitle("before");

        // With no URL loaded, the task returns null and leaves the subtitle as "before". After
        // loadUrl it returns Unit.INSTANCE and copies the URL into the subtitle.
        assertNull(new AdTask(webView, toolbar, null, 10).invoke(SCOPE, COMPLETION));
        assertEquals("before", toolbar.getSubtitle());

        webView.loadUrl("https://ads.example/page");
        assertEquals(Unit.INSTANCE, new AdTask(webView, toolbar, null, 10).invoke(SCOPE, COMPLETION));
        assertEquals("https://ads.example/page", toolbar.getSubtitle());
    }

    @Test
    public void prerendersTheWarmupUntilTheCallFails() {
        Prerendering.ALLOWED.set(true);
        // A direct executor runs the callback on the calling thread, so the "Prerender started"
        // log exists as soon as invoke returns.
        Executor direct = Runnable::run;
        AdWebView webView = new AdWebView(app);

        assertEquals(true, new AdTask(webView, direct, null, 14).invoke(SCOPE, COMPLETION));
        assertEquals(WARMUP, webView.getUrl());
        assertTrue(logged(Log.INFO, "Prerender started"));

        // No executor makes the prerender call throw; prerendering is then off for later calls.
        assertEquals(false, new AdTask(new AdWebView(app), null, null, 14).invoke(SCOPE, COMPLETION));
        // The failing call turns the global flag off. A later call with a working executor then
        // returns false and loads nothing, so getUrl stays null.
        assertFalse(Prerendering.ALLOWED.get());
        AdWebView later = new AdWebView(app);
        assertEquals(false, new AdTask(later, direct, null, 14).invoke(SCOPE, COMPLETION));
        assertNull(later.getUrl());
        // The flag is static and outlives this test, so it is restored for the other tests.
        Prerendering.ALLOWED.set(true);
    }

    @Test
    public void showsTheWebView() {
        x43 shower = new x43();
        AdWebView webView = new AdWebView(app);
        webView.setVisibility(View.GONE);

        // Unlike the removal test, no looper idle follows this launch. The checks expect the
        // display flag and the visibility to be set by the time launch returns.
        Coroutines.launch(SCOPE, null, new AdTask(shower, webView, null, 19), 3);

        assertTrue(shower.display.shown.get());
        assertEquals(View.VISIBLE, webView.getVisibility());
    }
}
