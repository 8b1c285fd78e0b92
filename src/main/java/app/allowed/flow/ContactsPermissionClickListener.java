/*
 * Handles a click in the allowed-notifications fragment. On tab 1 it opens the picker dialog
 * directly; on any other tab it first requests the contacts-read permission and sends the result
 * to a handler tied to the fragment's lifecycle.
 */
package app.allowed.flow;

import android.view.View;

import app.focus.permission.PermissionFragment;
import app.focus.permission.PermissionState;

import com.github.tornelia.ui.allowed.AllowedNotificationsFragment;

import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ContactsPermissionClickListener implements View.OnClickListener {

    public ContactsPermissionClickListener(AllowedNotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AllowedNotificationsFragment fragment = this.fragment;
        if (fragment.tabIndex == 1) {
            androidx.fragment.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
            // The dialog receives the tab and category as they are at click time, plus a handler
            // built on this fragment.
            AllowedPickerDialog.show(fragmentManager, fragment.tabIndex, fragment.categoryId, new FragmentResetHandler(fragment));
        } else {
            // any other picker type needs READ_CONTACTS before it is handled
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            kotlinx.coroutines.flow.Flow<PermissionState> permissionFlow;
            // If the fragment has no activity, no request is made and the click has no effect.
            if (activity == null) {
                permissionFlow = null;
            } else {
                permissionFlow = PermissionFragment.requestPermission(activity, "android.permission.READ_CONTACTS");
            }
            if (permissionFlow != null) {
                PermissionResultHandler action = new PermissionResultHandler(fragment, null);
                // Collection runs in the fragment's lifecycle scope, so it is cancelled when that
                // scope ends.
                FlowKt.launchIn(FlowKt.onEach(permissionFlow, action), LifecycleOwnerKt.getLifecycleScope(fragment));
            }
        }
    }

    public final AllowedNotificationsFragment fragment;

}
