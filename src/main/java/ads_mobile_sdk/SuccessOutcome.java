package ads_mobile_sdk;

/** A successful outcome. */
public final class SuccessOutcome {
    public final Object a;

    public SuccessOutcome(Object a) {
        this.a = a;
    }
}
