/*
 * Click callback that opens the settings screen for the fragment's current category. It packs
 * categoryId into an argument bundle and starts SubActivity with the SettingsFragment class and
 * that bundle as extras, using the ItemSettings view's context.
 */
package app.allowed.flow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.tornelia.ui.SubActivity;
import com.github.tornelia.ui.allowed.AllowedNotificationsFragment;
import com.github.tornelia.widget.ItemSettings;

import app.allowed.notifications.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ItemSettings itemSettings;
    public final AllowedNotificationsFragment fragment;

    @Override
    public Unit invoke(Object it) {
        // The click argument is only checked for null; its value is not used.
        Intrinsics.checkNotNullParameter(it, "it");
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", this.fragment.categoryId);
        Context context = this.itemSettings.getContext();
        Intent intent = new Intent(context, SubActivity.class);
        // The extra keys are plain strings, so whatever reads them must use exactly these names.
        intent.putExtra("EXTRA_FRAGMENT_CLASS", SettingsFragment.class);
        intent.putExtra("EXTRA_FRAGMENT_ARGS", bundle);
        // If there is no context, the intent is built and then dropped, and nothing starts.
        if (context != null) {
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public SettingsClickHandler(ItemSettings settings, AllowedNotificationsFragment fragment) {
        super(1);
        this.itemSettings = settings;
        this.fragment = fragment;
    }
}
