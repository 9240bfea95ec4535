/*
 * Carries one name; equals is not overridden, so keys compare by identity.
 */
package support;

/** A named context key. */
public final class ContextKey {
    public final String name;

    public ContextKey(String name) {
        this.name = name;
    }
}
