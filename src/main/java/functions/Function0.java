/*
 * A callback with no input, such as the initializer that LazyProvider runs on its first get.
 */
package functions;

/** A lambda of no argument. */
public interface Function0 {
    Object invoke();
}
