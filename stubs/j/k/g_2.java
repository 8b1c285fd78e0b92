package j.k;

import kotlin.collections.CollectionsKt;

/**
 * Stands for kotlin.collections.CollectionsKt: `r` = throwIndexOverflow.
 */
public final class g_2 {
    private g_2() {
    }

    public static void r() {
        CollectionsKt.throwIndexOverflow();
    }
}
