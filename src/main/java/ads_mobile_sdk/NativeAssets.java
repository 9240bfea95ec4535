/*
 * Every field is a volatile slot that stays null until filled, so asset loaders and the renderer
 * on different threads see each other's writes. NativeAdRenderer reads mediaWebView.
 */
package ads_mobile_sdk;

import android.view.View;

import callbacks.AdChoicesCorner;

/**
 * A native ad's assets: the watermark, a prebuilt AdChoices view and its corner, the icon info and
 * the media web view.
 */
public final class NativeAssets {
    public volatile String watermark;
    public volatile View adChoicesView;
    public volatile AdChoicesCorner adChoicesCorner;
    public volatile AdChoicesIcon adChoicesIcon;
    public volatile AdWebView mediaWebView;
}
