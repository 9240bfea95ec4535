/*
 * Maps names to files directly inside one directory, and refuses any name that could point
 * somewhere else.
 */
package ads_mobile_sdk;

import java.io.File;

/** A cache of files in one directory. */
public final class FileCache {
    public final File directory;
    /** Whether the directory has been seen to exist. */
    public boolean directoryFound;

    public FileCache(File directory) {
        this.directory = directory;
    }

    /** The file of name, or null for a name that is not a plain file name. */
    public File file(String name) {
        // This rejects the empty name, ".", ".." and any slash, backslash or NUL, so a non-null
        // result always sits directly in directory. For example, "a/b" gives null and "ad.bin"
        // gives directory/ad.bin.
        if (name.isEmpty() || name.equals(".") || name.equals("..") || name.indexOf('/') >= 0
                || name.indexOf('\\') >= 0 || name.indexOf('\0') >= 0) {
            return null;
        }
        return new File(directory, name);
    }
}
