package ads.core;

import androidx.annotation.RecentlyNonNull;


/**
 * Fixed ad sizes, each backed by an {@link com.google.android.gms.ads.AdSize}.
 */
@Deprecated
public final class AdSize {

    public final com.google.android.gms.ads.AdSize adSize;

    /**
     * Constructs a {@link AdSize} with the specified width and height; the tag is not kept.
     */
    public AdSize(int width, int height, String tag) {
        // width and height go straight to com.google.android.gms.ads.AdSize, so two sizes that differ only in tag are built the
        // same way.
        adSize = new com.google.android.gms.ads.AdSize(width, height);
    }

    /** An ad size of width -1 and height -2. */
    @RecentlyNonNull
    public static final AdSize FULL_WIDTH_BANNER = new AdSize(-1, -2, "mb");

    /** A 320x50 banner ad size. */
    @RecentlyNonNull
    public static final AdSize BANNER = new AdSize(320, 50, "mb");

    /** A medium rectangle 300x250 ad size. */
    @RecentlyNonNull
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "as");

    /** A full-sized 468x60 ad size. */
    @RecentlyNonNull
    public static final AdSize FULL_BANNER = new AdSize(468, 60, "as");

    /** A large 728x90 ad size. */
    @RecentlyNonNull
    public static final AdSize LEADERBOARD = new AdSize(728, 90, "as");

    /** A vertical 160x600 ad size. */
    @RecentlyNonNull
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "as");

    public AdSize(@RecentlyNonNull com.google.android.gms.ads.AdSize adSize) {
        this.adSize = adSize;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        return adSize.toString();
    }


    @Override
    public boolean equals(@RecentlyNonNull Object object) {
        // null and non-AdSize objects are unequal. Both equality and hashCode defer to the wrapped
        // com.google.android.gms.ads.AdSize, which keeps them consistent.
        if (!(object instanceof AdSize)) {
            return false;
        }

        AdSize other = (AdSize) object;
        return this.adSize.equals(other.adSize);
    }

    @Override
    public int hashCode() {
        return adSize.hashCode();
    }
}
