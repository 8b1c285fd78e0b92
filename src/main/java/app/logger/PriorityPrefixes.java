/*
 * A table of logcat-style prefixes for Android priorities 2 to 7, used by JulLogTree. Keys are
 * added in ascending order, which is the case SparseArray.append handles without a search.
 */
package app.logger;

import android.util.SparseArray;

public final class PriorityPrefixes {
    public static final PriorityPrefixes NONE = null;
    public static final PriorityPrefixes INSTANCE = new PriorityPrefixes();
    public final SparseArray<String> prefixes = new SparseArray<>();

    public PriorityPrefixes() {
        this.prefixes.append(2, "V/");
        this.prefixes.append(3, "D/");
        this.prefixes.append(4, "I/");
        this.prefixes.append(5, "W/");
        this.prefixes.append(6, "E/");
        this.prefixes.append(7, "WTF/");
    }
}
