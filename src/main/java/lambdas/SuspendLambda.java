/*
 * Base of task bodies that run as continuations. invoke uses create to build a fresh copy bound to
 * the input and completion, then starts that copy at once with Unit as the resume value. A body
 * has no context of its own, so a copy always runs with the context of the completion its caller
 * supplied.
 */
package lambdas;

import base.Unit;
import continuations.Continuation;
import continuations.CoroutineContext;

/** The body of a task: a Continuation whose context is its completion's. */
public abstract class SuspendLambda implements Continuation {
    public final int arity;
    public final Continuation completion;

    protected SuspendLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** A copy of this body for the lambda argument value, completing into completion. */
    public abstract Continuation create(Continuation completion, Object value);

    public abstract Object invokeSuspend(Object result);

    /** Runs a copy for input at once; the bodies that are Function2s take it as their invoke. */
    public Object invoke(Object input, Object completion) {
        return ((SuspendLambda) create((Continuation) completion, input)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public CoroutineContext getContext() {
        // completion must be non-null here, or this call throws NullPointerException.
        return completion.getContext();
    }
}
