package g.b;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

/**
 * Stands for dagger.internal.DoubleCheck; hands on to reentrantCheck.
 */
public final class a {
    private a() {
    }

    public static Object a(Object currentInstance, Object newInstance) {
        return DoubleCheck.reentrantCheck(currentInstance instanceof c ? new MemoizedSentinel() : currentInstance, newInstance);
    }
}
