/*
 * A volatile slot for a native ad's main image; it is null until an image is set.
 */
package ads_mobile_sdk;

/** A native ad's images: the main image. */
public final class ImageSet {
    public volatile NativeImage mainImage;
}
