/*
 * An immutable map of context elements. Every plus or minusKey copies the map and wraps the copy
 * as unmodifiable, so an existing context never changes; dispatchers live under the Dispatcher
 * class key.
 */
package continuations;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** An immutable set of elements, one for each key. */
public final class CoroutineContext {
    /**
     * EMPTY is the starting point when a context is built up from nothing.
     */
    public static final CoroutineContext EMPTY = new CoroutineContext(Collections.emptyMap());

    private final Map<Object, Object> elements;

    private CoroutineContext(Map<Object, Object> elements) {
        this.elements = elements;
    }

    /**
     * Returns null when there is no element under key.
     */
    public Object get(Object key) {
        return elements.get(key);
    }

    /** This context with element under key, in place of any element it had there. */
    public CoroutineContext plus(Object key, Object element) {
        Map<Object, Object> copy = new HashMap<>(elements);
        copy.put(key, element);
        return new CoroutineContext(Collections.unmodifiableMap(copy));
    }

    /** This context with the elements of other added, those of other winning. */
    public CoroutineContext plus(CoroutineContext other) {
        // On a clash, other's element wins; for example, {A=1, B=2} plus {B=3} gives {A=1, B=3}.
        Map<Object, Object> copy = new HashMap<>(elements);
        copy.putAll(other.elements);
        return new CoroutineContext(Collections.unmodifiableMap(copy));
    }

    public CoroutineContext minusKey(Object key) {
        // An absent key returns this same instance without copying.
        if (!elements.containsKey(key)) {
            return this;
        }
        Map<Object, Object> copy = new HashMap<>(elements);
        copy.remove(key);
        return new CoroutineContext(Collections.unmodifiableMap(copy));
    }
}
