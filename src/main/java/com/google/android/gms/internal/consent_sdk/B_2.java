package com.google.android.gms.internal.consent_sdk;

import support.LazyProvider;

/** A component whose j provides the frame host, a dq2. */
public final class B_2 {
    public final LazyProvider j;

    public B_2(LazyProvider j) {
        this.j = j;
    }
}
