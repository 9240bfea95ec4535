/*
 * Holds the app services and a LazyProvider for the AdViewReference, so the reference is reached
 * through the provider rather than held directly.
 */
package ads_mobile_sdk;

import support.LazyProvider;

/** Owns a validator: the app's services and a provider of the AdViewReference. */
public final class ValidatorOwner {
    public final AppServices services;
    public final LazyProvider adViewReference;

    public ValidatorOwner(AppServices services, LazyProvider adViewReference) {
        this.services = services;
        this.adViewReference = adViewReference;
    }
}
