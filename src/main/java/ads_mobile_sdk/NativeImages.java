/*
 * Holds one ImageSet, created with this object, whose slot starts empty.
 */
package ads_mobile_sdk;

/** Holds a native ad's images. */
public final class NativeImages {
    public final ImageSet loaded = new ImageSet();
}
