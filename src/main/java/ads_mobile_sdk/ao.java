package ads_mobile_sdk;

/** The kind of a flag's value. */
public final class ao {
    public static final ao a$5 = new ao(String.class);

    public final Class<?> type;

    private ao(Class<?> type) {
        this.type = type;
    }
}
