package app.logger;

import j.o.c.k_2;

import java.util.Arrays;

public final class FileLineTree extends timber.log.Timber.DebugTree {
    @Override
    public String createStackElementTag(StackTraceElement element) {
        k_2.e(element, "element");
        // Builds "#Timber (File.java:42)#method" from the frame's file name, line number and
        // method name.
        String format = String.format("#Timber (%s:%s)#%s", Arrays.copyOf(new Object[]{element.getFileName(), Integer.valueOf(element.getLineNumber()), element.getMethodName()}, 3));
        k_2.d(format, "java.lang.String.format(format, *args)");
        return format;
    }
}
