package app.manager;

import android.content.pm.ResolveInfo;

import j.o.c.k_2;
import j.o.c.l_2;

public final class PackageFilter extends l_2 implements j.o.b.l_2 {
    public static final PackageFilter INSTANCE = new PackageFilter();

    public PackageFilter() {
        super(1);
    }

    @Override
    public Object o(Object info) {
        // Returns false only for package app.example.focusios15, and true for every other package.
        return !k_2.a(((ResolveInfo) info).activityInfo.packageName, "app.example.focusios15");
    }
}
