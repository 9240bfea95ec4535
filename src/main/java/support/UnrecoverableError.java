/*
 * This is an Error and not an Exception, so catch (Exception) blocks let it through.
 */
package support;

/** An error that no task recovers from. */
public class UnrecoverableError extends Error {
    public UnrecoverableError(String message) {
        super(message);
    }
}
