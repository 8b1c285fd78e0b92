/*
 * A predicate passed to the sequence filter in AppListManager. It keeps a ResolveInfo unless its
 * package name equals the single hard-coded package, which leaves that package out of the list.
 */
package app.manager;

import android.content.pm.ResolveInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PackageFilter extends Lambda implements Function1 {
    public static final PackageFilter INSTANCE = new PackageFilter();

    public PackageFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object info) {
        return !Intrinsics.areEqual(((ResolveInfo) info).activityInfo.packageName, "app.example.focusios15");
    }
}
