/*
 * Lets a resumed body turn its result into either a plain value or a throw of the failure it
 * carries.
 */
package results;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** A failed resumption result. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** Throws the Throwable that a failed result carries. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            ResultChecks.<RuntimeException>rethrow(((Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
