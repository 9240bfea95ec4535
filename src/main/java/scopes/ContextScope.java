/*
 * A Scope whose context is fixed at construction, and every getContext call returns it unchanged.
 */
package scopes;

import continuations.CoroutineContext;
import coroutines.Scope;

/** A scope over a given context. */
public final class ContextScope implements Scope {
    private final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
