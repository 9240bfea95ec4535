package ads_mobile_sdk;

/** The persistent cache's owner. */
public final class PersistentCache {
    public final FileCache b_3;

    public PersistentCache(FileCache b_3) {
        this.b_3 = b_3;
    }
}
