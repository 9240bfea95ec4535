package ads_mobile_sdk;

/** Reports errors under a tag. */
public final class ci3 {
    public void a(String tag, Exception exception) {
        zi3.a(6, "Error in " + tag, exception);
    }
}
