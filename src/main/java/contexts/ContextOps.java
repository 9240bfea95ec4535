/*
 * Puts a Dispatcher into a CoroutineContext under the Dispatcher class key, which is where
 * Coroutines.launch looks for it.
 */
package contexts;

import continuations.CoroutineContext;
import coroutines.Dispatcher;

public final class ContextOps {
    private ContextOps() {
    }

    /** The context with dispatcher as its dispatcher. */
    public static CoroutineContext plus(Dispatcher dispatcher, CoroutineContext context) {
        return context.plus(Dispatcher.class, dispatcher);
    }
}
