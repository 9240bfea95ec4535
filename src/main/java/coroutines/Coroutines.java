/*
 * Runs suspend blocks. launch joins the scope's context with any given one and builds a completion
 * that exposes only that joined context. It then hands the run to the context's Dispatcher, or
 * runs it on the calling thread when there is none.
 */
package coroutines;

import continuations.Continuation;
import continuations.CoroutineContext;
import functions.Function2;
import scopes.ContextScope;

public final class Coroutines {
    private Coroutines() {
    }

    public static ContextScope scopeOf(CoroutineContext context) {
        return new ContextScope(context);
    }

    /**
     * Runs block.invoke(scope, completion), the completion's context being the scope's plus the given
     * one, on that context's dispatcher if it has one, else at once. defaults is a mask: 1 = no own
     * context given, 2 = default start, the only start there is.
     */
    public static void launch(Scope scope, CoroutineContext context, Function2 block, int defaults) {
        // With bit 1 set, the given context is ignored: defaults 3, for example, uses the scope's
        // context alone. Otherwise the given context's elements override the scope's.
        CoroutineContext joined = (defaults & 1) != 0 ? scope.getContext() : scope.getContext().plus(context);
        Continuation completion = () -> joined;
        Runnable run = () -> block.invoke(scope, completion);
        Dispatcher dispatcher = (Dispatcher) joined.get(Dispatcher.class);
        if (dispatcher != null) {
            dispatcher.execute(run);
        } else {
            // Without a dispatcher, the block finishes before launch returns.
            run.run();
        }
    }
}
