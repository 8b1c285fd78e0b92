/*
 * A Timber debug tree whose tags point at the calling source line: file name, line number and
 * method, for example "#Timber (Main.java:12)#onCreate".
 */
package app.logger;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class FileLineTree extends timber.log.Timber.DebugTree {
    @Override
    public String createStackElementTag(StackTraceElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        String format = String.format("#Timber (%s:%s)#%s", Arrays.copyOf(new Object[]{element.getFileName(), Integer.valueOf(element.getLineNumber()), element.getMethodName()}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }
}
