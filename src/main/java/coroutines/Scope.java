/*
 * Gives the blocks launched in a scope their context; ContextScope holds a fixed one.
 */
package coroutines;

import continuations.CoroutineContext;

/** A scope owns the context that the blocks launched in it run with. */
public interface Scope {
    CoroutineContext getContext();
}
