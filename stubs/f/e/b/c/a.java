package f.e.b.c;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Stands for com.google.android.gms.common.internal.Preconditions: `u` is checkNotNull.
 */
public final class a {
    private a() {
    }

    public static <T> T u(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
