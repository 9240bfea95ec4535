package com.google.android.gms.internal.consent_sdk;

import support.LazyProvider;

/** A component whose j provides the frame host, a FrameHost. */
public final class FrameComponent {
    public final LazyProvider j;

    public FrameComponent(LazyProvider j) {
        this.j = j;
    }
}
