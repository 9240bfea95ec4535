package ads_mobile_sdk;

/** The persistent cache's owner. */
public final class pe2 {
    public final c6 b_3;

    public pe2(c6 b_3) {
        this.b_3 = b_3;
    }
}
