/*
 * Owns the FileCache that persistent files are stored in, fixed at construction.
 */
package ads_mobile_sdk;

/** The persistent cache's owner. */
public final class PersistentCache {
    public final FileCache fileCache;

    public PersistentCache(FileCache fileCache) {
        this.fileCache = fileCache;
    }
}
