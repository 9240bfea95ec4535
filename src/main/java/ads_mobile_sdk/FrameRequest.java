package ads_mobile_sdk;

import java.util.concurrent.CompletableFuture;

import support.FrameHandle;

/** A pending frame request, which completes with a FrameHandle. */
public final class FrameRequest extends CompletableFuture<FrameHandle> {
}
