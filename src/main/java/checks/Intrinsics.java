/*
 * Static checks that throw instead of returning when a value is null or a late field was never
 * set.
 */
package checks;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws for a late field that was never set. */
    public static void throwUninitialized(String name) {
        // The message names the field; for example, a field called view gives "lateinit property
        // view has not been initialized".
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
