/*
 * A one-argument callback whose action is chosen by caseId, with a receiver whose type depends on
 * that case. Case 0 requests the contacts permission from a FocusFragment and hands each resulting
 * permission state to PermissionDeniedHandler. Case 1 opens the system notification-listener
 * settings from an ItemSettings view. Case 2 opens the store listing from a FocusFragment, falling
 * back to the web page. The callback argument is only null-checked, and any other caseId throws.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.github.tornelia.manager.NotificationListener;
import com.github.tornelia.ui.focus.FocusFragment;
import com.github.tornelia.widget.ItemSettings;

import app.focus.permission.PermissionFragment;
import app.focus.permission.PermissionState;
import app.focus.bridge.PermissionDeniedHandler;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;
import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FocusFragmentActions extends Lambda implements Function1 {
    public final int caseId;
    /**
     * A FocusFragment for cases 0 and 2 and an ItemSettings for case 1; a mismatched pair fails
     * with ClassCastException.
     */
    public final Object receiver;

    public FocusFragmentActions(int caseId, Object obj) {
        super(1);
        this.caseId = caseId;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent;
        int caseId = this.caseId;
        if (caseId == 0) {
            Intrinsics.checkNotNullParameter(obj, "it");
            FragmentActivity activity = ((FocusFragment) this.receiver).getActivity();
            // A fragment not attached to an activity gets null here, so no permission request is
            // made.
            Flow<PermissionState> permissionFlow = activity == null ? null : PermissionFragment.requestPermissionsFlow(activity, "android.permission.READ_CONTACTS");
            if (permissionFlow != null) {
                // Collection runs in the fragment's lifecycle scope, so it is cancelled once that
                // lifecycle is destroyed.
                FlowKt.launchIn(FlowKt.onEach(permissionFlow, new PermissionDeniedHandler((FocusFragment) this.receiver, null)), LifecycleOwnerKt.getLifecycleScope((FocusFragment) this.receiver));
            }
            return Unit.INSTANCE;
        } else if (caseId == 1) {
            Intrinsics.checkNotNullParameter(obj, "it");
            Context context = ((ItemSettings) this.receiver).getContext();
            try {
                intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                // Highlights this app's listener entry in the system settings list
                String componentName = (context == null ? null : context.getPackageName()) + '/' + NotificationListener.class.getName();
                // The same key is passed both as a plain extra and inside the show_fragment_args
                // bundle.
                intent.putExtra(":settings:fragment_args_key", componentName);
                Bundle bundle = new Bundle();
                bundle.putString(":settings:fragment_args_key", componentName);
                intent.putExtra(":settings:show_fragment_args", bundle);
                // With a null context the component string begins with "null", but no intent is
                // started.
                if (context != null) {
                    context.startActivity(intent);
                }
            } catch (Exception exc) {
                // Any failure building or starting the intent goes to Timber.e, so it does not
                // propagate to the caller.
                Timber.e(exc);
            }
            return Unit.INSTANCE;
        } else if (caseId == 2) {
            Intrinsics.checkNotNullParameter(obj, "it");
            Context context = ((FocusFragment) this.receiver).getContext();
            if (context != null) {
                // The package id is a fixed string here, not read from the context.
                String marketUrl = Intrinsics.stringPlus("market://details?id=", "app.example.focusios15");
                Uri parse = Uri.parse(marketUrl);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(\"market://details?id=${packageName}\")");
                Intent marketIntent = new Intent("android.intent.action.VIEW", parse);
                // The store opens in its own new task and is left out of the history stack.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    context.startActivity(marketIntent);
                } catch (ActivityNotFoundException unused) {
                    // No store app installed: fall back to the web page
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/apps/details?id=", "app.example.focusios15"))));
                }
            }
            return Unit.INSTANCE;
        } else {
            // Any caseId other than 0, 1 or 2 throws a NullPointerException.
            throw null;
        }
    }
}
