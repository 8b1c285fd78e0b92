/*
 * Subclass of ResolveInfoAdapter that adds no behavior; the ResolveInfo callback goes to the
 * superclass unchanged.
 */
package app.focus.core.ui.allowed;

import android.content.pm.ResolveInfo;

import app.allowed.flow.ResolveInfoAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The allowed screen's name for its apps list: ResolveInfoAdapter.
 */
public final class AllowedAppsAdapter extends ResolveInfoAdapter {
    public AllowedAppsAdapter(Function1<? super ResolveInfo, Unit> onItemRemove) {
        super(onItemRemove);
    }
}
