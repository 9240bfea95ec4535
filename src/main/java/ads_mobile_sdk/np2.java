/*
 * A suspend body that logs at INFO that a frame came while no request was pending, then returns
 * Unit.INSTANCE. create copies the host and the kind onto a new completion, so each run gets its
 * own instance.
 */
package ads_mobile_sdk;

import android.util.Log;

import base.Unit;
import continuations.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;
import results.ResultChecks;

/** Kind 1 logs that a frame came with no request pending. */
public final class np2 extends SuspendLambda implements Function2 {
    private final FrameHost host;
    private final int kind;

    public np2(FrameHost host, Continuation completion, int kind) {
        super(2, completion);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new np2(host, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The log line carries no throwable, and the result is always Unit.INSTANCE.
        Reports.log(Log.INFO, "Frame came with no request pending", null);
        return Unit.INSTANCE;
    }
}
