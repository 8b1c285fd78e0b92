/*
 * Coroutine body that reacts to a PermissionState sent to the allowed-notifications fragment.
 * create stores the incoming state in result on a fresh instance, and invoke runs that instance's
 * invokeSuspend at once; the body never suspends. For any state but DENIED_PERMANENTLY, a picker
 * dialog opens in the fragment's child fragment manager for the fragment's tab and category, with
 * a FragmentResetAction that re-emits the category into fetchTrigger. A permanent denial instead
 * opens the app's system details settings page.
 */
package app.allowed.flow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.github.tornelia.ui.allowed.AllowedNotificationsFragment;

import app.focus.permission.PermissionState;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@DebugMetadata(c = "com.github.tornelia.ui.allowed.AllowedNotificationsFragment$initView$4$2", f = "AllowedNotificationsFragment.kt", l = {}, m = "invokeSuspend")
public final class PermissionResultHandler extends SuspendLambda implements Function2<PermissionState, Continuation<? super Unit>, Object> {
    // Holds the PermissionState passed to create; it is typed as Object and cast in invokeSuspend.
    public Object result;

    public final AllowedNotificationsFragment fragment;

    @Override
    public final Object invoke(PermissionState permissionState, Continuation<? super Unit> continuation) {
        // Each call builds a new handler through create, so the state from one call does not carry
        // over into the next.
        return ((PermissionResultHandler) (Object) create(permissionState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public PermissionResultHandler(AllowedNotificationsFragment fragment, Continuation<? super PermissionResultHandler> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance shares the fragment but has its own completion continuation.
        PermissionResultHandler handler = new PermissionResultHandler(this.fragment, (Continuation) completion);
        handler.result = value;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the resumed value is a failure result; Unit.INSTANCE passed from invoke goes
        // through.
        ResultKt.throwOnFailure(value);

        // The choice rests on this one value: any state but DENIED_PERMANENTLY leads to the
        // picker.
        if (((PermissionState) this.result) != PermissionState.DENIED_PERMANENTLY) {
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            // Throws NullPointerException naming childFragmentManager if the fragment returns
            // null, before any dialog is shown.
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            int tabIndex = this.fragment.tabIndex;
            int categoryId = this.fragment.categoryId;
            AllowedPickerDialog.show(childFragmentManager, tabIndex, categoryId, new FragmentResetAction(this.fragment));
        } else {
            // Permission denied for good: open the app's system settings page
            Context activity = this.fragment.componentContext;
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // componentContext is null before attach; then the package part is null and the intent
            // is built but never started, because startActivity is guarded below.
            intent.setData(Uri.fromParts("package", activity == null ? null : activity.getPackageName(), null));
            if (activity != null) {
                activity.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }

    // categoryId is read when invoke runs, not when the action is built, so it emits the category
    // current at that moment.
    public static final class FragmentResetAction extends Lambda<Unit> implements Function0<Unit> {
        public final AllowedNotificationsFragment fragment;

        @Override
        public Unit invoke() {
            AllowedNotificationsFragment fragment = this.fragment;
            fragment.fetchTrigger.tryEmit(fragment.categoryId);
            return Unit.INSTANCE;
        }

        public FragmentResetAction(AllowedNotificationsFragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
