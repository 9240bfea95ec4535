/*
 * Holds a LazyProvider for the FrameHost, so the host is reached through the provider.
 */
package com.google.android.gms.internal.consent_sdk;

import support.LazyProvider;

/** A component that provides the FrameHost. */
public final class FrameComponent {
    public final LazyProvider frameHost;

    public FrameComponent(LazyProvider frameHost) {
        this.frameHost = frameHost;
    }
}
