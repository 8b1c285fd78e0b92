/*
 * Predicate that matches ResolveInfo entries by package name, for finding or removing an app from
 * a list.
 */
package app.allowed.flow;

import android.content.pm.ResolveInfo;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class SamePackagePredicate<T> implements Predicate {
    public final ResolveInfo info;

    public SamePackagePredicate(ResolveInfo resolveInfo) {
        this.info = resolveInfo;
    }

    @Override
    public boolean test(Object object) {
        ResolveInfo it = (ResolveInfo) object;
        // Only package names are compared, so any activity from the same package matches. Each
        // tested object must be a ResolveInfo, or the cast throws.
        return Intrinsics.areEqual(it.activityInfo.packageName, this.info.activityInfo.packageName);
    }
}
