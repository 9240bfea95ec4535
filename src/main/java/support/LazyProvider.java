/*
 * Caches the result of a Function0 under the object's lock, so concurrent first gets run the
 * initializer once.
 */
package support;

import functions.Function0;

/** Computes its value once, on the first get, and returns the same one after. */
public final class LazyProvider {
    private Function0 initializer;
    private Object value;

    public LazyProvider(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object get() {
        if (initializer != null) {
            value = initializer.invoke();
            // Clearing the initializer marks the value as computed, even when it is null; if
            // invoke throws, the initializer stays and the next get retries.
            initializer = null;
        }
        return value;
    }
}
