/*
 * A single-value enum that bodies with no result return, as SessionStep, k5, n4 and np2 do.
 */
package base;

/** The result of a body that gives no value. */
public enum Unit {
    INSTANCE
}
