/*
 * A suspend body that logs at INFO that a pending frame request was served, then returns
 * Unit.INSTANCE. create copies the request and the kind onto a new completion, so each run gets
 * its own instance.
 */
package ads_mobile_sdk;

import android.util.Log;

import base.Unit;
import continuations.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;
import results.ResultChecks;

/** Kind 17 logs that a pending frame request was served. */
public final class n4 extends SuspendLambda implements Function2 {
    private final FrameRequest request;
    private final int kind;

    public n4(FrameRequest request, Continuation completion, int kind) {
        super(2, completion);
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new n4(request, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The log line carries no throwable, and the result is always Unit.INSTANCE.
        Reports.log(Log.INFO, "Pending frame request served", null);
        return Unit.INSTANCE;
    }
}
