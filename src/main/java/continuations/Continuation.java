/*
 * An interface with a single method, so a lambda can serve as a completion, as Coroutines.launch
 * does.
 */
package continuations;

/** What a task completes into; it holds the context the task runs in. */
public interface Continuation {
    CoroutineContext getContext();
}
