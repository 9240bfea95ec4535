/*
 * A two-input callback; launch calls its invoke with the scope as input and a completion.
 */
package functions;

/** A lambda of two arguments. */
public interface Function2 {
    Object invoke(Object a, Object b);
}
