/*
 * Names the two slots in which a context carries a scope, and one context may fill both.
 */
package coroutines;

/** Keys of the two scope entries of a context. */
public enum ScopeKey {
    PRIMARY,
    SECONDARY
}
