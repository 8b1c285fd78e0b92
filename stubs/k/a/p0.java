package k.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stands for kotlinx.coroutines.Dispatchers: `a` is the instance, `c` the IO dispatcher.
 */
public final class p0 {
    public static final p0 a = new p0();
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private p0() {
    }
}
