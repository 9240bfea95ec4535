/*
 * Checks the AdTask bodies that render a native ad: where the icon goes, which view fills the
 * media slot, how the watermark is read from the config, and how a web view renderer rebuilds its
 * view. Rendering reads the assets and images given to a NativeAdRenderer and writes into a
 * NativeAdViewHolder. The holder looks its asset views up by string ids, and every holder here has
 * "3010" set to the media slot. Each test either launches the body or invokes it directly, then
 * inspects the views.
 */
package ads.tasks;

import static ads.tasks.TaskTestSupport.COMPLETION;
import static ads.tasks.TaskTestSupport.SCOPE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads_mobile_sdk.AdChoicesIcon;
import ads_mobile_sdk.AdChoicesIconView;
import ads_mobile_sdk.AdWebView;
import ads_mobile_sdk.Flags;
import ads_mobile_sdk.NativeAdRenderer;
import ads_mobile_sdk.NativeAdViewHolder;
import ads_mobile_sdk.NativeAssets;
import ads_mobile_sdk.NativeImage;
import ads_mobile_sdk.NativeImages;
import ads_mobile_sdk.WebViewRenderer;
import callbacks.AdChoicesCorner;
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesView;
import coroutines.Coroutines;
import java.util.Map;
import json.JsonMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeTasksTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test method, so these views are fresh in every test and
     * no test sees another's children.
     */
    private final FrameLayout overlay = new FrameLayout(app);
    private final FrameLayout mediaSlot = new FrameLayout(app);

    /**
     * root and scaleType may each be null; the media slot is always registered under "3010".
     */
    private NativeAdViewHolder nativeView(View root, ImageView.ScaleType scaleType) {
        NativeAdViewHolder view = new NativeAdViewHolder(root, overlay, scaleType);
        view.setAssetView(mediaSlot, "3010");
        return view;
    }

    /** The corner an icon sits in, as the gravity that its AdChoicesView gives it. */
    private static int corner(View icon) {
        // Every icon here gets FrameLayout.LayoutParams; any other kind would make this cast throw
        // ClassCastException.
        return ((FrameLayout.LayoutParams) icon.getLayoutParams()).gravity;
    }

    @Test
    public void placesTheIconInTheOverlayAndTheWebViewInTheMediaSlot() throws Exception {
        NativeAssets assets = new NativeAssets();
        assets.adChoicesIcon = new AdChoicesIcon(new ColorDrawable(Color.BLUE), AdChoicesCorner.BOTTOM_RIGHT);
        assets.mediaWebView = new AdWebView(app);
        // The empty config allows no publisher rendering, so the icon goes into the overlay, and
        // the flag supplies its content description.
        NativeAdRenderer renderer = new NativeAdRenderer(new JsonMap("{}"), assets, new Flags(Map.of("gads:ad_choices_content_description", "Why this ad")), SCOPE, new NativeImages());
        NativeAdViewHolder nativeView = nativeView(new FrameLayout(app), null);

        Coroutines.launch(SCOPE, null, new AdTask(renderer, nativeView, null, 8), 3);

        View icon = nativeView.getAssetView("3012");
        assertSame(AdChoicesIconView.class, icon.getClass());
        assertEquals("Why this ad", icon.getContentDescription());
        // The overlay gains an AdChoicesView that wraps the icon, and the chosen corner becomes
        // the icon's gravity.
        assertSame(AdChoicesView.class, overlay.getChildAt(0).getClass());
        assertSame(icon, ((AdChoicesView) overlay.getChildAt(0)).getChildAt(0));
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, corner(icon));
        // The renderer keeps the media slot it filled, and the media web view's callback points
        // back at the holder.
        assertSame(mediaSlot, renderer.mediaView);
        assertSame(assets.mediaWebView, mediaSlot.getChildAt(0));
        assertSame(nativeView, assets.mediaWebView.callback.target);
    }

    @Test
    public void givesEachCornerItsRules() throws Exception {
        // expected and corners pair by index, so TOP_RIGHT at index 3 must give TOP | RIGHT.
        int[] expected = {Gravity.TOP | Gravity.LEFT, Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.RIGHT, Gravity.TOP | Gravity.RIGHT};
        AdChoicesCorner[] corners = {AdChoicesCorner.TOP_LEFT, AdChoicesCorner.BOTTOM_LEFT, AdChoicesCorner.BOTTOM_RIGHT, AdChoicesCorner.TOP_RIGHT};
        for (int i = 0; i < corners.length; i++) {
            NativeAssets assets = new NativeAssets();
            // A ready view is given instead of an icon, with its corner set apart from it, and the
            // config is null.
            assets.adChoicesView = new View(app);
            assets.adChoicesCorner = corners[i];
            NativeAdRenderer renderer = new NativeAdRenderer(null, assets, new Flags(Map.of()), SCOPE, new NativeImages());
            new AdTask(renderer, nativeView(new FrameLayout(app), null), null, 8).invoke(SCOPE, COMPLETION);
            // The corner's name serves as the message and tells which case failed.
            assertEquals(corners[i].name(), expected[i], corner(assets.adChoicesView));
        }
    }

    @Test
    public void usesThePublishersAdChoicesViewWhenAllowed() throws Exception {
        NativeAssets assets = new NativeAssets();
        assets.adChoicesIcon = new AdChoicesIcon(new ColorDrawable(Color.BLUE), AdChoicesCorner.TOP_LEFT);
        // With allow_pub_rendering true, the icon goes into the publisher's slot registered under
        // "3011" rather than into the overlay.
        JsonMap config = new JsonMap("{\"attribution\": {\"allow_pub_rendering\": true}}");
        NativeAdRenderer renderer = new NativeAdRenderer(config, assets, new Flags(Map.of()), SCOPE, new NativeImages());
        NativeAdViewHolder nativeView = nativeView(new FrameLayout(app), null);
        AdChoicesView publisherSlot = new AdChoicesView(app);
        // The body replaces the slot's existing child, leaving the icon as its only child.
        publisherSlot.addView(new View(app));
        nativeView.setAssetView(publisherSlot, "3011");

        new AdTask(renderer, nativeView, null, 8).invoke(SCOPE, COMPLETION);

        View icon = nativeView.getAssetView("3012");
        assertEquals(1, publisherSlot.getChildCount());
        assertSame(icon, publisherSlot.getChildAt(0));
        // With no flag set, the description falls back to the literal asserted here.
        assertEquals("Ad Choices Icon", icon.getContentDescription());
        // No corner gravity is applied in the publisher's slot, and the overlay stays empty.
        assertEquals(Gravity.NO_GRAVITY, corner(icon));
        assertEquals(0, overlay.getChildCount());
    }

    @Test
    public void showsTheMainImageWhenThereIsNoMediaWebView() throws Exception {
        NativeImages images = new NativeImages();
        ColorDrawable image = new ColorDrawable(Color.RED);
        // Only a main image is given, with no media web view and no icon.
        images.loaded.mainImage = new NativeImage(image);
        NativeAdRenderer renderer = new NativeAdRenderer(null, new NativeAssets(), new Flags(Map.of()), SCOPE, images);
        NativeAdViewHolder nativeView = nativeView(new FrameLayout(app), null);
        // The body must replace this placeholder child with the image view.
        mediaSlot.addView(new View(app));

        new AdTask(renderer, nativeView, null, 8).invoke(SCOPE, COMPLETION);

        assertNull(nativeView.getAssetView("3012"));
        assertEquals(1, mediaSlot.getChildCount());
        ImageView shown = (ImageView) mediaSlot.getChildAt(0);
        assertSame(image, shown.getDrawable());
        // The holder's null scale type leads to the renderer's default.
        assertEquals(NativeAdRenderer.DEFAULT_SCALE_TYPE, shown.getScaleType());
    }

    @Test
    public void skipsTheIconButPlacesTheMediaWithoutARootView() throws Exception {
        NativeAssets assets = new NativeAssets();
        assets.adChoicesIcon = new AdChoicesIcon(new ColorDrawable(Color.BLUE), AdChoicesCorner.TOP_LEFT);
        assets.mediaWebView = new AdWebView(app);
        NativeAdRenderer renderer = new NativeAdRenderer(null, assets, new Flags(Map.of()), SCOPE, new NativeImages());
        // With a null root view, the body skips the icon but still places the media.
        NativeAdViewHolder nativeView = nativeView(null, null);

        new AdTask(renderer, nativeView, null, 8).invoke(SCOPE, COMPLETION);

        assertNull(nativeView.getAssetView("3012"));
        assertSame(assets.mediaWebView, mediaSlot.getChildAt(0));
    }

    @Test
    public void setsTheWatermarkOrTheEmptyString() throws Exception {
        // The cases are a string value, a missing key, a number, and no config at all; only the
        // string is copied, and each other case leaves the empty string.
        String[] configs = {"{\"watermark_overlay_png_base64\": \"iVBORw0\"}", "{}", "{\"watermark_overlay_png_base64\": 7}", null};
        String[] expected = {"iVBORw0", "", "", ""};
        for (int i = 0; i < configs.length; i++) {
            NativeAssets assets = new NativeAssets();
            // A null config reaches the body as null rather than as an empty map.
            JsonMap config = configs[i] == null ? null : new JsonMap(configs[i]);
            new AdTask(config, assets, null, 16).invoke(SCOPE, COMPLETION);
            assertEquals(configs[i], expected[i], assets.watermark);
        }
    }

    @Test
    public void rendersTheViewAnewInTheCurrentContextElseTheFallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The renderer's current view starts attached to parent, and the body must remove it from
        // there.
        WebViewRenderer renderer = new WebViewRenderer(app);
        FrameLayout parent = new FrameLayout(app);
        parent.addView(renderer.getView());

        // With no current context set, the rebuilt view uses the application context the renderer
        // was given.
        AdWebView fallback = (AdWebView) new AdTask(parent, renderer, null, 4).invoke(SCOPE, COMPLETION);
        assertEquals(0, parent.getChildCount());
        assertSame(app, fallback.getContext());

        // Once the current context is an Activity, the rebuilt view uses it and becomes the
        // renderer's view.
        renderer.currentContext.current = activity;
        parent.addView(renderer.getView());
        AdWebView current = (AdWebView) new AdTask(parent, renderer, null, 4).invoke(SCOPE, COMPLETION);
        assertSame(activity, current.getContext());
        assertSame(current, renderer.getView());
        assertEquals(0, parent.getChildCount());
    }
}
