package j.o.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stands for kotlin.jvm.internal.Reflection; `a` stands for its factory, which callers only
 * null-check.
 */
public final class x {
    public static final Object a = new Object();

    private x() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
