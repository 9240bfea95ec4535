/*
 * Runs one of several small ad jobs as a suspendable two-argument lambda, with the final kind
 * field choosing the job in every method. create copies kind, target and payload into a fresh
 * instance; for some kinds it stores the lambda's first argument as target instead. invoke casts
 * that argument, calls create and then invokeSuspend on the copy. invokeSuspend does the work: it
 * places banner and native AdChoices or media views, removes a validator view, forwards
 * full-screen and preload callbacks, sets web view state, starts a prerender, and deletes a cache
 * file under a trace. All throwables from invokeSuspend are rethrown unchecked through rethrow.
 */
package ads.tasks;

import json.JsonMap;

import callbacks.AdChoicesCorner;
import callbacks.FullScreenCallback;
import callbacks.FullScreenError;
import callbacks.PaidValue;
import callbacks.PreloadListener;

import functions.Function0;
import functions.Function2;

import ads_mobile_sdk.AdCancelledException;
import ads_mobile_sdk.AdChoicesIcon;
import ads_mobile_sdk.AdChoicesIconView;
import ads_mobile_sdk.AdException;
import ads_mobile_sdk.AdFrame;
import ads_mobile_sdk.AdInternalException;
import ads_mobile_sdk.AdTimeoutException;
import ads_mobile_sdk.AdViewReference;
import ads_mobile_sdk.AdWebView;
import ads_mobile_sdk.BannerAd;
import ads_mobile_sdk.ErrorCode;
import ads_mobile_sdk.ErrorOutcome;
import ads_mobile_sdk.ErrorReporter;
import ads_mobile_sdk.FailedOutcome;
import ads_mobile_sdk.FileCache;
import ads_mobile_sdk.FlagType;
import ads_mobile_sdk.Flags;
import ads_mobile_sdk.Frame;
import ads_mobile_sdk.FrameBinding;
import ads_mobile_sdk.FrameHost;
import ads_mobile_sdk.FrameRequest;
import ads_mobile_sdk.FullScreenAdState;
import ads_mobile_sdk.KeyValueStore;
import ads_mobile_sdk.Logs;
import ads_mobile_sdk.MeasurementSession;
import ads_mobile_sdk.NativeAdRenderer;
import ads_mobile_sdk.NativeAdViewHolder;
import ads_mobile_sdk.NativeAssets;
import ads_mobile_sdk.NativeImage;
import ads_mobile_sdk.NativeImages;
import ads_mobile_sdk.PersistentCache;
import ads_mobile_sdk.PreloadFailure;
import ads_mobile_sdk.Preloader;
import ads_mobile_sdk.Prerendering;
import ads_mobile_sdk.Reports;
import ads_mobile_sdk.SessionManager;
import ads_mobile_sdk.SessionStep;
import ads_mobile_sdk.SuccessOutcome;
import ads_mobile_sdk.Trace;
import ads_mobile_sdk.TraceEvent;
import ads_mobile_sdk.TraceKeys;
import ads_mobile_sdk.Traces;
import ads_mobile_sdk.ValidatorOwner;
import ads_mobile_sdk.WebViewRenderer;
import ads_mobile_sdk.WebViewState;
import ads_mobile_sdk.hr1;
import ads_mobile_sdk.hv;
import ads_mobile_sdk.i82;
import ads_mobile_sdk.k5;
import ads_mobile_sdk.n4;
import ads_mobile_sdk.np2;
import ads_mobile_sdk.pk3;
import ads_mobile_sdk.x43;
import ads_mobile_sdk.y2_2;
import ads_mobile_sdk.zs3;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.webkit.WebViewCompat;

import support.AdViewHolder;
import support.ContextKey;
import support.FrameHandle;
import support.UnrecoverableError;
import support.ViewHook;

import com.google.android.gms.internal.consent_sdk.FrameComponent;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesView;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import coroutines.Coroutines;
import coroutines.Dispatcher;
import coroutines.Scope;
import coroutines.ScopeKey;
import coroutines.TimeoutError;

import continuations.Continuation;

import lambdas.SuspendLambda;

import base.Unit;

import results.ResultChecks;

import rewards.RewardItem;
import rewards.RewardListener;

import checks.Intrinsics;

import reflect.Property;

import scopes.ContextScope;

import contexts.ContextOps;

import io.Closeables;

import handlers.ViewCallback;

import prerender.PrerenderCallback;

/**
 * Two captured values, target and payload, are cast to each kind's types. A value passed with the
 * wrong kind fails with a ClassCastException only when create or invokeSuspend casts it.
 */
public final class AdTask extends SuspendLambda implements Function2 {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; create passes the same number on, so
     * every copy runs the same job.
     */
    public final int kind;
    /**
     * Not final, because create assigns it after construction for kinds 9, 11, 12, 15, 17, 20 and
     * the default; those instances use the constructor that leaves it null.
     */
    public Object target;
    /**
     * The second captured value, such as the banner for kind 0 or the file name for kind 22; each
     * branch casts it to its own type.
     */
    public final Object payload;

    /**
     * Used for the FullScreenAdState kinds 3, 6, 7 and 18; the 2 passed to super is the lambda's
     * arity, matching Function2.
     */
    public AdTask(Continuation completion, FullScreenAdState target, Object payload, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (kind) {
            case 0:
                return new AdTask((AdView) target, (LoadedBanner) payload, completion, 0);
            case 1:
                return new AdTask((AdWebView) target, (ValidatorOwner) payload, completion, 1);
            case 2:
                return new AdTask((i82) target, (MeasurementSession) payload, completion, 2);
            case 3:
                return new AdTask(completion, (FullScreenAdState) target, (PaidValue) payload, 3);
            case 4:
                return new AdTask((ViewParent) target, (WebViewRenderer) payload, completion, 4);
            case 5:
                return new AdTask((Preloader) target, (PreloadFailure) payload, completion, 5);
            case 6:
                return new AdTask(completion, (FullScreenAdState) target, (String) payload, 6);
            case 7:
                return new AdTask(completion, (FullScreenAdState) target, (RewardItem) payload, 7);
            case 8:
                return new AdTask((NativeAdRenderer) target, (NativeAdViewHolder) payload, completion, 8);
            case 9:
                // The argument, here the AdWebView from invoke, is stored as target only after
                // construction, because this constructor takes no target.
                AdTask task = new AdTask((y2_2) payload, completion, 9);
                task.target = value;
                return task;
            case 10:
                return new AdTask((AdWebView) target, (Toolbar) payload, completion, 10);
            case 11:
                AdTask task11 = new AdTask((KeyValueStore) payload, completion, 11);
                task11.target = value;
                return task11;
            case 12:
                AdTask task12 = new AdTask((hr1) payload, completion, 12);
                task12.target = value;
                return task12;
            case 13:
                return new AdTask((pk3) target, (Context) payload, completion, 13);
            case 14:
                return new AdTask((AdWebView) target, (Executor) payload, completion, 14);
            case 15:
                AdTask task15 = new AdTask((ViewHook) payload, completion, 15);
                task15.target = value;
                return task15;
            case 16:
                return new AdTask((JsonMap) target, (NativeAssets) payload, completion, 16);
            case 17:
                AdTask task17 = new AdTask((zs3) payload, completion, 17);
                task17.target = value;
                return task17;
            case 18:
                return new AdTask(completion, (FullScreenAdState) target, (FullScreenError) payload, 18);
            case 19:
                return new AdTask((x43) target, (AdWebView) payload, completion, 19);
            case 20:
                AdTask task20 = new AdTask((FrameComponent) payload, completion, 20);
                task20.target = value;
                return task20;
            case 21:
                return new AdTask((FrameHost) target, (FrameHandle) payload, completion, 21);
            case 22:
                return new AdTask((PersistentCache) target, (String) payload, completion, 22);
            // Any kind above 22 builds kind 23, which invokeSuspend runs in its default branch.
            default:
                AdTask task23 = new AdTask((hv) payload, completion, 23);
                task23.target = value;
                return task23;
        }
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        switch (kind) {
            case 0:
                ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Returns invokeSuspend's value, which is null when finishing the session threw.
                return ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                return ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((AdTask) create((Continuation) completion, (AdWebView) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                return ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
            case 11:
                ((AdTask) create((Continuation) completion, (SQLiteDatabase) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((AdTask) create((Continuation) completion, (AdWebView) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                return ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
            case 15:
                ((AdTask) create((Continuation) completion, (AdWebView) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((AdTask) create((Continuation) completion, (AdWebView) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                return ((AdTask) create((Continuation) completion, (Frame) input)).invokeSuspend(Unit.INSTANCE);
            case 21:
                ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                return ((AdTask) create((Continuation) completion, (Scope) input)).invokeSuspend(Unit.INSTANCE);
            default:
                ((AdTask) create((Continuation) completion, (AdWebView) input)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    ResultChecks.throwOnFailure(result);
                    // target is the AdView being filled and payload the banner that has just
                    // loaded.
                    AdView adView = (AdView) target;
                    Context context = adView.getContext();
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    // Old children are cleared first so the previous banner's view does not stay
                    // under the new one.
                    adView.removeAllViews();
                    LoadedBanner banner = (LoadedBanner) payload;
                    adView.banner = banner;
                    BannerAd bannerAd = (BannerAd) banner;
                    // The new banner's configured size becomes the view's size; the order matters
                    // because resize on the next step reads it.
                    adView.adSize = bannerAd.getConfig().getSize();
                    // Runs only after banner and adSize are set from the new banner.
                    adView.resize();
                    // With an Activity context the banner builds its view for that activity;
                    // otherwise its stored view is used.
                    View bannerView = activity == null ? bannerAd.view : bannerAd.getView(activity);
                    // Android refuses to add a child that still has a parent, so an existing
                    // ViewGroup parent gives the view up first and a warning names the banner's
                    // source.
                    ViewParent parent = bannerView.getParent();
                    if (parent instanceof ViewGroup) {
                        String adSource = bannerAd.getResponse().getResponseInfo().getSource();
                        Logs.warn("Banner view provided from " + adSource + " already has a parent view. Removing its old parent.", null);
                        ((ViewGroup) parent).removeView(bannerView);
                    }
                    // Added last, after sizing and detaching, so the AdView ends with exactly this
                    // one child.
                    adView.addView(bannerView);
                    return unit;
                }
                case 1: {
                    ResultChecks.throwOnFailure(result);
                    View validator = (AdWebView) target;
                    // Hidden first, so the validator stops showing even when it cannot be
                    // removed below.
                    validator.setVisibility(View.GONE);
                    ValidatorOwner owner = (ValidatorOwner) payload;
                    // Two window managers may hold the validator: the application-level one from
                    // the owner's services and, below, the one of the native ad's Activity.
                    ViewManager appWindowManager = (WindowManager) owner.services.windowManager.get();
                    AdViewHolder holder = ((AdViewReference) owner.adViewReference.get()).holder.get();
                    Context adContext;
                    View adView;
                    // The ad's context comes from the native view holder's root; a missing holder
                    // or root leaves it null.
                    if (holder != null && (adView = ((NativeAdViewHolder) holder).getRoot()) != null) {
                        adContext = adView.getContext();
                    } else {
                        adContext = null;
                    }
                    // Only an Activity context yields an activity WindowManager; any other context
                    // leaves it null and only the application manager is tried.
                    Context activity = adContext instanceof Activity ? adContext : null;
                    ViewManager activityWindowManager;
                    if (activity != null) {
                        activityWindowManager = activity.getSystemService(WindowManager.class);
                    } else {
                        activityWindowManager = null;
                    }
                    // Removal is tried only while the view has a window token, that is while it is
                    // attached; otherwise an error is logged and the view stays where it is,
                    // though hidden.
                    if (validator.getWindowToken() != null) {
                        if (appWindowManager != null) {
                            appWindowManager.removeView(validator);
                        }
                        if (activityWindowManager != null) {
                            activityWindowManager.removeView(validator);
                        }
                    } else {
                        Reports.log(Log.ERROR, "Failed to remove validator from WindowManager", null);
                    }
                    return unit;
                }
                case 2: {
                    ResultChecks.throwOnFailure(result);
                    SessionManager sessionManager = ((i82) target).sessionManager;
                    MeasurementSession session = (MeasurementSession) payload;
                    // Wraps the step that finishes the measurement session so it can run under the
                    // error reporter below.
                    Function0 finishSession = new SessionStep(session, 0);
                    ErrorReporter errorReporter = sessionManager.errorReporter;
                    Object finished;
                    // Any exception is reported under the label FinishOmidSession and turned into
                    // a null result instead of escaping, so kind 2 yields null through invoke.
                    try {
                        finished = finishSession.invoke();
                    } catch (Exception e) {
                        errorReporter.report("FinishOmidSession", e);
                        finished = null;
                    }
                    return (Unit) finished;
                }
                case 3: {
                    ResultChecks.throwOnFailure(result);
                    // With no callback registered the paid event is dropped.
                    FullScreenCallback callback = ((FullScreenAdState) target).getCallback();
                    if (callback != null) {
                        callback.onAdPaid((PaidValue) payload);
                    }
                    return unit;
                }
                case 4: {
                    ResultChecks.throwOnFailure(result);
                    ViewParent viewParent = (ViewParent) target;
                    WebViewRenderer renderer = (WebViewRenderer) payload;
                    ((ViewGroup) viewParent).removeView(renderer.getView());
                    Context currentContext = renderer.currentContext.get();
                    // Falls back to fallbackContext when there is no current context.
                    return renderer.render(currentContext == null ? renderer.fallbackContext : currentContext);
                }
                case 5: {
                    ResultChecks.throwOnFailure(result);
                    Preloader preloader = (Preloader) target;
                    // With no listener set the failure is dropped; when one is present it gets the
                    // preloader's id and the failure's error.
                    PreloadListener listener = preloader.listener;
                    if (listener != null) {
                        listener.onAdFailedToPreload(preloader.preloadId, ((PreloadFailure) payload).error);
                    }
                    return unit;
                }
                case 6:
                    ResultChecks.throwOnFailure(result);
                    synchronized ((FullScreenAdState) target) {
                    }
                    return unit;
                case 7: {
                    ResultChecks.throwOnFailure(result);
                    FullScreenAdState holder = (FullScreenAdState) target;
                    RewardListener rewardListener;
                    // The listener is read under the state's lock but called after the lock is
                    // released, so the listener's code does not run while the monitor is held.
                    synchronized (holder) {
                        rewardListener = holder.rewardListener;
                    }
                    if (rewardListener != null) {
                        rewardListener.onUserEarnedReward((RewardItem) payload);
                    }
                    return unit;
                }
                case 8: {
                    ResultChecks.throwOnFailure(result);
                    NativeAdRenderer renderer = (NativeAdRenderer) target;
                    // The attribution map is read from the renderer's config; a null config or any
                    // exception while reading it leaves adChoicesInfo null, which rules out
                    // publisher rendering.
                    JsonMap config = renderer.config;
                    JsonMap adChoicesInfo;
                    if (config != null) {
                        try {
                            adChoicesInfo = config.getMap("attribution");
                        } catch (Exception unused) {
                            adChoicesInfo = null;
                        }
                    } else {
                        adChoicesInfo = null;
                    }
                    NativeAdViewHolder nativeView = (NativeAdViewHolder) payload;
                    ViewGroup publisherSlot = null;
                    if (adChoicesInfo != null) {
                        boolean allowPublisherRendering;
                        try {
                            // A missing or unreadable allow_pub_rendering flag counts as false.
                            allowPublisherRendering = adChoicesInfo.get("allow_pub_rendering").asBoolean();
                        } catch (Exception unused) {
                            allowPublisherRendering = false;
                        }
                        if (allowPublisherRendering) {
                            // The asset view under key 3011 becomes the publisher slot only when
                            // it is an AdChoicesView; any other view type leaves publisherSlot
                            // null.
                            View slot = nativeView.getAssetView("3011");
                            if (slot instanceof AdChoicesView) {
                                publisherSlot = (AdChoicesView) slot;
                            }
                        }
                    }
                    // The publisher's own AdChoices view is used when rendering by the publisher is allowed
                    boolean publisherRendered = publisherSlot != null;
                    View rootView = nativeView.getRoot();
                    // Without a root view there is no context, and the whole AdChoices step is
                    // skipped; the media step below still runs.
                    Context context = rootView != null ? rootView.getContext() : null;
                    NativeAssets assets = renderer.assets;
                    if (context != null) {
                        // The params start as wrap-content; corner rules are added only when the
                        // SDK places the view itself, not when it goes into the publisher's slot.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // A ready-made AdChoices view from the assets is used first; a new icon
                        // view is built only when there is none.
                        View choicesViewImageView = assets.adChoicesView;
                        if (choicesViewImageView != null) {
                            if (!publisherRendered) {
                                AdChoicesCorner placement = assets.adChoicesCorner;
                                // With no corner given, the view keeps the layout params it
                                // already has. With a corner, for example BOTTOM_RIGHT, the params
                                // get ALIGN_PARENT_BOTTOM and ALIGN_PARENT_RIGHT.
                                if (placement != null) {
                                    switch (placement) {
                                        case TOP_LEFT:
                                            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                            break;
                                        case BOTTOM_LEFT:
                                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                            break;
                                        case BOTTOM_RIGHT:
                                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            break;
                                        case TOP_RIGHT:
                                            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            break;
                                        default:
                                            break;
                                    }
                                    choicesViewImageView.setLayoutParams(params);
                                }
                            }
                        } else {
                            AdChoicesIcon iconInfo = assets.adChoicesIcon;
                            // With neither a ready view nor icon data there is no AdChoices view,
                            // and nothing is added or registered below.
                            if (iconInfo == null) {
                                choicesViewImageView = null;
                            } else {
                                if (!publisherRendered) {
                                    switch (iconInfo.corner) {
                                        case TOP_LEFT:
                                            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                            break;
                                        case BOTTOM_LEFT:
                                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                            break;
                                        case BOTTOM_RIGHT:
                                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            break;
                                        case TOP_RIGHT:
                                            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // The icon view receives the params too; in the publisher case
                                // they carry no alignment rules.
                                choicesViewImageView = new AdChoicesIconView(context, iconInfo, params);
                                Flags flags = renderer.flags;
                                // The content description comes from a string flag, with "Ad
                                // Choices Icon" as its default.
                                choicesViewImageView.setContentDescription((String) flags.get("gads:ad_choices_content_description", "Ad Choices Icon", FlagType.STRING));
                            }
                        }
                        if (choicesViewImageView != null) {
                            // The chosen view is detached from any earlier parent, since Android
                            // does not allow a view to be added while it still has one.
                            ViewGroup viewGroup = (ViewGroup) choicesViewImageView.getParent();
                            if (viewGroup != null) {
                                viewGroup.removeView(choicesViewImageView);
                            }
                            if (publisherRendered) {
                                // The publisher's slot is emptied first, so it ends with this
                                // single view.
                                publisherSlot.removeAllViews();
                                publisherSlot.addView(choicesViewImageView);
                            } else {
                                // The wrapper fills its parent, and nothing is added when the
                                // overlay is null.
                                AdChoicesView adChoicesView = new AdChoicesView(context);
                                adChoicesView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                        FrameLayout.LayoutParams.MATCH_PARENT));
                                adChoicesView.addView(choicesViewImageView);
                                ViewGroup overlay = nativeView.getOverlay();
                                if (overlay != null) {
                                    overlay.addView(adChoicesView);
                                }
                            }
                            // Registered as the asset under key 3012 on both paths, publisher slot
                            // or overlay.
                            nativeView.setAssetView(choicesViewImageView, "3012");
                        }
                    }
                    // The asset under key 3010 is the media slot; a view that is not a ViewGroup
                    // is treated as no slot.
                    View mediaSlot = nativeView.getAssetView("3010");
                    ViewGroup mediaGroup = mediaSlot instanceof ViewGroup ? (ViewGroup) mediaSlot : null;
                    // Launched on the renderer's scope before the placement below; it receives the
                    // media group even when that group is null.
                    k5 mediaTask = new k5(renderer, mediaGroup, null, 7);
                    Coroutines.launch(renderer.scope, null, mediaTask, 3);
                    if (mediaGroup != null) {
                        // When renderer.placeMediaWebView accepts the slot, the web view gets a callback;
                        // otherwise the slot is cleared and the main image drawable, if any, is
                        // shown instead.
                        if (renderer.placeMediaWebView(mediaGroup)) {
                            AdWebView mediaWebView = assets.mediaWebView;
                            if (mediaWebView != null) {
                                // The callback is built from the native view holder, and is set
                                // only when the assets hold a media web view.
                                mediaWebView.callback = new ViewCallback(6, nativeView);
                            }
                        } else {
                            // Emptied first so the fallback image is the slot's only child.
                            mediaGroup.removeAllViews();
                            View imageRoot = nativeView.getRoot();
                            if (imageRoot != null) {
                                Context imageContext = imageRoot.getContext();
                                // checkNotNull fails here if the root view gives no context.
                                Intrinsics.checkNotNull(imageContext);
                                NativeImages images = renderer.images;
                                // The main image comes from the renderer's loaded images; when it
                                // or its drawable is missing, the slot stays empty.
                                NativeImage mainImage = images.loaded.mainImage;
                                Drawable drawable = mainImage != null ? mainImage.drawable : null;
                                if (drawable != null) {
                                    ImageView imageView = new ImageView(imageContext);
                                    imageView.setImageDrawable(drawable);
                                    ImageView.ScaleType scaleType = nativeView.getScaleType();
                                    // Falls back to NativeAdRenderer.DEFAULT_SCALE_TYPE when the native
                                    // view gives no scale type.
                                    imageView.setScaleType(scaleType == null ? NativeAdRenderer.DEFAULT_SCALE_TYPE : scaleType);
                                    imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                            FrameLayout.LayoutParams.MATCH_PARENT));
                                    mediaGroup.addView(imageView);
                                }
                            }
                        }
                    }
                    return unit;
                }
                case 9: {
                    ResultChecks.throwOnFailure(result);
                    WebViewState state = ((AdWebView) target).getState();
                    // Entry 4 of WebViewState.PROPERTIES goes with delegate p; the index and the
                    // delegate must match.
                    Property property = WebViewState.PROPERTIES[4];
                    // Stores payload through delegate p, whose setter receives the state and the
                    // matching property.
                    state.p.setValue(state, property, (y2_2) payload);
                    return unit;
                }
                case 10: {
                    ResultChecks.throwOnFailure(result);
                    Unit shown = null;
                    String url = ((AdWebView) target).getUrl();
                    if (url != null) {
                        ((Toolbar) payload).setSubtitle(url);
                        shown = Unit.INSTANCE;
                    }
                    // Returns null when the web view has no URL, so invoke's result for kind 10
                    // tells whether the subtitle was set.
                    return shown;
                }
                case 11: {
                    ResultChecks.throwOnFailure(result);
                    // target is the database handed in as the lambda's argument; create stored it
                    // there.
                    SQLiteDatabase database = (SQLiteDatabase) target;
                    // The table is created on that database, with payload as the KeyValueStore.
                    KeyValueStore.createTable((KeyValueStore) payload, database);
                    return unit;
                }
                case 12:
                    ResultChecks.throwOnFailure(result);
                    ((AdWebView) target).getState().q = (hr1) payload;
                    return unit;
                case 13: {
                    ResultChecks.throwOnFailure(result);
                    ((pk3) target).setContext((Context) payload);
                    return unit;
                }
                case 14: {
                    ResultChecks.throwOnFailure(result);
                    AdWebView webView = (AdWebView) target;
                    Executor executor = (Executor) payload;
                    boolean started = false;
                    // Prerendering is tried only while Prerendering.ALLOWED is set; any exception clears
                    // it, so later calls skip the attempt.
                    if (Prerendering.ALLOWED.get()) {
                        try {
                            // The executor from payload is passed to WebViewCompat along with a
                            // new PrerenderCallback.
                            WebViewCompat.prerenderUrlAsync(webView, "https://googlemobileads.com/warmup", null, executor,
                                    new PrerenderCallback());
                            started = true;
                        } catch (Exception e) {
                            Prerendering.ALLOWED.set(false);
                        }
                    }
                    // Returns false both when prerendering is not allowed and when the attempt
                    // threw; invoke passes this Boolean back for kind 14.
                    return started;
                }
                case 15:
                    ResultChecks.throwOnFailure(result);
                    ((AdWebView) target).hook = (ViewHook) payload;
                    return unit;
                case 16: {
                    ResultChecks.throwOnFailure(result);
                    JsonMap watermarkConfig = (JsonMap) target;
                    String watermark;
                    // A missing config, a missing key or a read failure all leave the watermark as the
                    // empty string, never null.
                    if (watermarkConfig != null) {
                        try {
                            watermark = watermarkConfig.get("watermark_overlay_png_base64").asString();
                        } catch (Exception unused) {
                            watermark = "";
                        }
                    } else {
                        watermark = "";
                    }
                    ((NativeAssets) payload).watermark = watermark;
                    return unit;
                }
                case 17:
                    ResultChecks.throwOnFailure(result);
                    ((AdWebView) target).getState().r = (zs3) payload;
                    return unit;
                case 18: {
                    ResultChecks.throwOnFailure(result);
                    // With no callback registered the show failure is dropped.
                    FullScreenCallback callback = ((FullScreenAdState) target).getCallback();
                    if (callback != null) {
                        callback.onAdFailedToShowFullScreenContent((FullScreenError) payload);
                    }
                    return unit;
                }
                case 19:
                    ResultChecks.throwOnFailure(result);
                    ((x43) target).display.shown.getAndSet(true);
                    ((AdWebView) payload).setVisibility(View.VISIBLE);
                    return unit;
                case 20: {
                    ResultChecks.throwOnFailure(result);
                    Frame frame = (Frame) target;
                    FrameComponent component = (FrameComponent) payload;
                    // adFrame is read through the host reference, and the host is fetched again
                    // for the binding, so both reads must find the same host.
                    AdFrame adFrame = ((FrameHost) component.frameHost.get()).adFrame;
                    // Builds the FrameBinding only once the FrameHost's adFrame is set; otherwise the
                    // call fails as uninitialized.
                    if (adFrame != null) {
                        return new FrameBinding(frame, adFrame, (FrameHost) component.frameHost.get());
                    }
                    Intrinsics.throwUninitialized("_adFrame");
                    throw null;
                }
                case 21: {
                    ResultChecks.throwOnFailure(result);
                    // The pending request decides which jobs start: with one, it is handed to two
                    // jobs; without one, a job for the host is started.
                    FrameHost frameHost = (FrameHost) target;
                    FrameRequest pending = frameHost.pending;
                    ScopeKey secondKey = ScopeKey.SECONDARY;
                    ScopeKey firstKey = ScopeKey.PRIMARY;
                    ContextKey traceKey = TraceKeys.TRACE;
                    if (pending != null) {
                        Dispatcher dispatcher = Dispatcher.DEFAULT;
                        // Each launch scope joins Dispatcher.DEFAULT with this coroutine's context
                        // and drops the TRACE, PRIMARY and SECONDARY entries, so the started jobs
                        // do not inherit them.
                        ContextScope scope = Coroutines.scopeOf(ContextOps.plus(dispatcher, getContext()).minusKey(traceKey).minusKey(firstKey).minusKey(secondKey));
                        FrameHandle handle = (FrameHandle) payload;
                        // The first job receives the pending request and the frame handle from
                        // payload; the second receives only the request.
                        Coroutines.launch(scope, null, new k5(null, pending, handle), 3);
                        Coroutines.launch(Coroutines.scopeOf(ContextOps.plus(dispatcher, getContext()).minusKey(traceKey).minusKey(firstKey).minusKey(secondKey)), null, new n4(pending, null, 17), 3);
                        // Cleared after both launches so the pending FrameRequest is handed off once;
                        // a later run takes the else branch.
                        frameHost.pending = null;
                    } else {
                        Dispatcher dispatcher = Dispatcher.DEFAULT;
                        // Without a pending request, a single job is launched with the frame host
                        // on a scope built the same way as above.
                        Coroutines.launch(Coroutines.scopeOf(ContextOps.plus(dispatcher, getContext()).minusKey(traceKey).minusKey(firstKey).minusKey(secondKey)), null, new np2(frameHost, null, 1), 3);
                    }
                    return unit;
                }
                case 22: {
                    ResultChecks.throwOnFailure(result);
                    FileCache cache = ((PersistentCache) target).fileCache;
                    String filename = (String) payload;
                    TraceEvent event = TraceEvent.CUI_NAME_PERSISTENT_CACHE_FILE_DELETE;
                    // The trace is opened before any file access and is closed on both paths: by
                    // close on success, or by closeFinally when something is thrown.
                    Trace trace = Traces.open(event, Collections.emptyMap(), true);
                    Object outcome;
                    try {
                        // directoryKnown keeps the value from before the probe, so the test below
                        // fails only if the flag was false and the probe also found no directory.
                        boolean directoryKnown = cache.directoryFound;
                        ErrorCode internalError = ErrorCode.INTERNAL_ERROR;
                        if (!directoryKnown) {
                            // The directory is probed only while directoryFound is false; once it has been seen
                            // to exist, later deletes skip the check.
                            cache.directoryFound = cache.directory.exists();
                        }
                        if (!directoryKnown && !cache.directoryFound) {
                            // For example, with directoryFound false and no directory on disk, the
                            // outcome is an ErrorOutcome with INTERNAL_ERROR that is reported and
                            // returned, and no file is touched.
                            outcome = new ErrorOutcome("Cache directory not found", internalError);
                        } else {
                            // The checks run in order: a null file means an invalid name, then
                            // existence, then the delete itself. Each failure becomes an
                            // ErrorOutcome with INTERNAL_ERROR, and only a successful delete gives
                            // SuccessOutcome.
                            File file = cache.file(filename);
                            if (file == null) {
                                outcome = new ErrorOutcome("Invalid filename", internalError);
                            } else if (!file.exists()) {
                                outcome = new ErrorOutcome("File not found", internalError);
                            } else if (file.delete()) {
                                outcome = new SuccessOutcome(Unit.INSTANCE);
                            } else {
                                outcome = new ErrorOutcome("Failed to delete file", internalError);
                            }
                        }
                        // A FailedOutcome is reported here but not thrown; it is still returned to the
                        // caller.
                        if (outcome instanceof FailedOutcome) {
                            Reports.report((FailedOutcome) outcome, false);
                        }
                    } catch (Throwable failure) {
                        // Records the failure on the trace and rethrows it in the SDK's wrapper types
                        try {
                            // trace.noteFailure receives every failure first, even an
                            // UnrecoverableError, which is then rethrown unchanged without reaching
                            // trace.reportFailure.
                            trace.noteFailure(failure);
                            if (failure instanceof UnrecoverableError) {
                                throw failure;
                            }
                            // Timeouts and cancellations are kept from trace.reportFailure; they are
                            // only translated into AdTimeoutException and AdCancelledException below.
                            if (!(failure instanceof TimeoutError) && !(failure instanceof CancellationException)) {
                                trace.reportFailure(failure);
                            }
                            if (failure instanceof TimeoutError) {
                                throw new AdTimeoutException((TimeoutError) failure);
                            }
                            if (failure instanceof CancellationException) {
                                throw new AdCancelledException((CancellationException) failure);
                            }
                            if (failure instanceof AdException) {
                                throw failure;
                            }
                            // Any failure not matched above leaves wrapped in AdInternalException,
                            // while an AdException passes through as is.
                            throw new AdInternalException(failure);
                        } catch (Throwable thrown) {
                            // Whatever the handling above throws is thrown again after
                            // closeFinally has closed the trace with it.
                            try {
                                throw thrown;
                            } finally {
                                Closeables.closeFinally(trace, thrown);
                            }
                        }
                    }
                    // Reached only when nothing was thrown; the outcome, success or error, goes
                    // back through invoke for kind 22.
                    trace.close();
                    return outcome;
                }
                default: {
                    ResultChecks.throwOnFailure(result);
                    WebViewState state = ((AdWebView) target).getState();
                    // The boolean field u of payload is the value copied into delegate o.
                    boolean flag = ((hv) payload).u;
                    // Entry 3 of WebViewState.PROPERTIES goes with delegate o; the index and the
                    // delegate must match.
                    Property property = WebViewState.PROPERTIES[3];
                    state.o.setValue(state, property, flag);
                    return unit;
                }
            }
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves through rethrow. The throw keyword is there
            // because rethrow's return type lets the branch end with a statement Java accepts.
            throw rethrow(th);
        }
    }

    /**
     * Used by the kinds whose target is the lambda's argument; target stays null until create
     * assigns it.
     */
    public AdTask(Object payload, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Used by the kinds that capture both values at creation; create calls it again to copy them
     * into each new instance.
     */
    public AdTask(Object target, Object payload, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called, so a checked throwable passes
        // out without a throws clause. The cast to T is erased at run time and never fails, and
        // the same object is thrown unchanged.
        throw (T) thrown;
    }
}
