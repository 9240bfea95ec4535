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

import ads_mobile_sdk.c92;
import ads_mobile_sdk.ew1;
import ads_mobile_sdk.it1;
import ads_mobile_sdk.iw1;
import ads_mobile_sdk.l61;
import ads_mobile_sdk.md1;
import ads_mobile_sdk.te1;
import ads_mobile_sdk.tx0;
import ads_mobile_sdk.wf1;
import ads_mobile_sdk.yu;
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
    private final FrameLayout overlay = new FrameLayout(app);
    private final FrameLayout mediaSlot = new FrameLayout(app);

    private ew1 nativeView(View root, ImageView.ScaleType scaleType) {
        ew1 view = new ew1(root, overlay, scaleType);
        view.a(mediaSlot, "3010");
        return view;
    }

    /** The corner an icon sits in, as the gravity that its AdChoicesView gives it. */
    private static int corner(View icon) {
        return ((FrameLayout.LayoutParams) icon.getLayoutParams()).gravity;
    }

    @Test
    public void placesTheIconInTheOverlayAndTheWebViewInTheMediaSlot() throws Exception {
        it1 assets = new it1();
        assets.h_2 = new md1(new ColorDrawable(Color.BLUE), AdChoicesCorner.BOTTOM_RIGHT);
        assets.j = new tx0(app);
        iw1 renderer = new iw1(new JsonMap("{}"), assets, new yu(Map.of("gads:ad_choices_content_description", "Why this ad")), SCOPE, new te1());
        ew1 nativeView = nativeView(new FrameLayout(app), null);

        Coroutines.launch(SCOPE, null, new AdTask(renderer, nativeView, null, 8), 3);

        View icon = nativeView.b("3012");
        assertSame(l61.class, icon.getClass());
        assertEquals("Why this ad", icon.getContentDescription());
        assertSame(AdChoicesView.class, overlay.getChildAt(0).getClass());
        assertSame(icon, ((AdChoicesView) overlay.getChildAt(0)).getChildAt(0));
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, corner(icon));
        assertSame(mediaSlot, renderer.mediaView);
        assertSame(assets.j, mediaSlot.getChildAt(0));
        assertSame(nativeView, assets.j.t.target);
    }

    @Test
    public void givesEachCornerItsRules() throws Exception {
        int[] expected = {Gravity.TOP | Gravity.LEFT, Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.RIGHT, Gravity.TOP | Gravity.RIGHT};
        AdChoicesCorner[] corners = {AdChoicesCorner.TOP_LEFT, AdChoicesCorner.BOTTOM_LEFT, AdChoicesCorner.BOTTOM_RIGHT, AdChoicesCorner.TOP_RIGHT};
        for (int i = 0; i < corners.length; i++) {
            it1 assets = new it1();
            assets.t = new View(app);
            assets.u = corners[i];
            iw1 renderer = new iw1(null, assets, new yu(Map.of()), SCOPE, new te1());
            new AdTask(renderer, nativeView(new FrameLayout(app), null), null, 8).invoke(SCOPE, COMPLETION);
            assertEquals(corners[i].name(), expected[i], corner(assets.t));
        }
    }

    @Test
    public void usesThePublishersAdChoicesViewWhenAllowed() throws Exception {
        it1 assets = new it1();
        assets.h_2 = new md1(new ColorDrawable(Color.BLUE), AdChoicesCorner.TOP_LEFT);
        JsonMap config = new JsonMap("{\"attribution\": {\"allow_pub_rendering\": true}}");
        iw1 renderer = new iw1(config, assets, new yu(Map.of()), SCOPE, new te1());
        ew1 nativeView = nativeView(new FrameLayout(app), null);
        AdChoicesView publisherSlot = new AdChoicesView(app);
        publisherSlot.addView(new View(app));
        nativeView.a(publisherSlot, "3011");

        new AdTask(renderer, nativeView, null, 8).invoke(SCOPE, COMPLETION);

        View icon = nativeView.b("3012");
        assertEquals(1, publisherSlot.getChildCount());
        assertSame(icon, publisherSlot.getChildAt(0));
        assertEquals("Ad Choices Icon", icon.getContentDescription());
        assertEquals(Gravity.NO_GRAVITY, corner(icon));
        assertEquals(0, overlay.getChildCount());
    }

    @Test
    public void showsTheMainImageWhenThereIsNoMediaWebView() throws Exception {
        te1 images = new te1();
        ColorDrawable image = new ColorDrawable(Color.RED);
        images.a.f = new wf1(image);
        iw1 renderer = new iw1(null, new it1(), new yu(Map.of()), SCOPE, images);
        ew1 nativeView = nativeView(new FrameLayout(app), null);
        mediaSlot.addView(new View(app));

        new AdTask(renderer, nativeView, null, 8).invoke(SCOPE, COMPLETION);

        assertNull(nativeView.b("3012"));
        assertEquals(1, mediaSlot.getChildCount());
        ImageView shown = (ImageView) mediaSlot.getChildAt(0);
        assertSame(image, shown.getDrawable());
        assertEquals(iw1.i, shown.getScaleType());
    }

    @Test
    public void skipsTheIconButPlacesTheMediaWithoutARootView() throws Exception {
        it1 assets = new it1();
        assets.h_2 = new md1(new ColorDrawable(Color.BLUE), AdChoicesCorner.TOP_LEFT);
        assets.j = new tx0(app);
        iw1 renderer = new iw1(null, assets, new yu(Map.of()), SCOPE, new te1());
        ew1 nativeView = nativeView(null, null);

        new AdTask(renderer, nativeView, null, 8).invoke(SCOPE, COMPLETION);

        assertNull(nativeView.b("3012"));
        assertSame(assets.j, mediaSlot.getChildAt(0));
    }

    @Test
    public void setsTheWatermarkOrTheEmptyString() throws Exception {
        String[] configs = {"{\"watermark_overlay_png_base64\": \"iVBORw0\"}", "{}", "{\"watermark_overlay_png_base64\": 7}", null};
        String[] expected = {"iVBORw0", "", "", ""};
        for (int i = 0; i < configs.length; i++) {
            it1 assets = new it1();
            JsonMap config = configs[i] == null ? null : new JsonMap(configs[i]);
            new AdTask(config, assets, null, 16).invoke(SCOPE, COMPLETION);
            assertEquals(configs[i], expected[i], assets.v);
        }
    }

    @Test
    public void rendersTheViewAnewInTheCurrentContextElseTheFallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        c92 renderer = new c92(app);
        FrameLayout parent = new FrameLayout(app);
        parent.addView(renderer.g());

        tx0 fallback = (tx0) new AdTask(parent, renderer, null, 4).invoke(SCOPE, COMPLETION);
        assertEquals(0, parent.getChildCount());
        assertSame(app, fallback.getContext());

        renderer.M.current = activity;
        parent.addView(renderer.g());
        tx0 current = (tx0) new AdTask(parent, renderer, null, 4).invoke(SCOPE, COMPLETION);
        assertSame(activity, current.getContext());
        assertSame(current, renderer.g());
        assertEquals(0, parent.getChildCount());
    }
}
