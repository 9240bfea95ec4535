/*
 * A two-argument suspend body whose kind picks its action. Kind 7 stores payload as the mediaView
 * of target, a NativeAdRenderer; any other kind completes target, a FrameRequest, with payload as
 * a FrameHandle. create copies target, payload and kind onto a new completion, so the same action
 * can run again.
 */
package ads_mobile_sdk;

import android.view.ViewGroup;

import base.Unit;
import continuations.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;
import results.ResultChecks;
import support.FrameHandle;

/** Kind 7, the media task, gives the native renderer its media view; kind 0 completes a frame request. */
public final class k5 extends SuspendLambda implements Function2 {
    public final int kind;
    private final Object target;
    private final Object payload;

    public k5(Object target, Object payload, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * A shortcut that builds the kind 0, frame-request case.
     */
    public k5(Continuation completion, FrameRequest request, FrameHandle handle) {
        this(request, handle, completion, 0);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new k5(target, payload, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The casts follow kind, so a kind that does not match the types of target and payload
        // throws ClassCastException.
        if (kind == 7) {
            ((NativeAdRenderer) target).mediaView = (ViewGroup) payload;
        } else {
            ((FrameRequest) target).complete((FrameHandle) payload);
        }
        return Unit.INSTANCE;
    }
}
