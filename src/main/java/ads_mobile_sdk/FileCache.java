package ads_mobile_sdk;

import java.io.File;

/** A cache of files in one directory. */
public final class FileCache {
    public final File a_3;
    /** Whether the directory has been seen to exist. */
    public boolean b;

    public FileCache(File a_3) {
        this.a_3 = a_3;
    }

    /** The file of name, or null for a name that is not a plain file name. */
    public File b(String name) {
        if (name.isEmpty() || name.equals(".") || name.equals("..") || name.indexOf('/') >= 0
                || name.indexOf('\\') >= 0 || name.indexOf('\0') >= 0) {
            return null;
        }
        return new File(a_3, name);
    }
}
