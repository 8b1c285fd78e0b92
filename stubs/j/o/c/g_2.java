package j.o.c;

/**
 * Stands for kotlin.jvm.internal.DefaultConstructorMarker: a parameter type only, always passed
 * null.
 */
public final class g_2 {
    private g_2() {
    }
}
