/*
 * Names the Java class that a flag's value must be an instance of. The constructor is private, so
 * STRING is the only kind.
 */
package ads_mobile_sdk;

/** The kind of a flag's value. */
public final class FlagType {
    public static final FlagType STRING = new FlagType(String.class);

    public final Class<?> type;

    private FlagType(Class<?> type) {
        this.type = type;
    }
}
