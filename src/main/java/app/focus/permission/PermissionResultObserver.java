/*
 * Turns the map of permissions to granted flags from a permission request into one
 * PermissionState. It completes the host fragment's pending result with that state, then tells the
 * fragment the request is over.
 */
package app.focus.permission;

import java.util.ArrayList;
import java.util.Map;

public final class PermissionResultObserver implements androidx.activity.result.ActivityResultCallback {

    public final PermissionFragment host;

    public PermissionResultObserver(PermissionFragment host) {
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object result) {
        PermissionFragment fragment = this.host;
        Map grants = (Map) result;
        ArrayList denied = new ArrayList<>();
        for (Object entry : grants.entrySet()) {
            if (!(Boolean) ((Map.Entry) entry).getValue()) {
                denied.add(entry);
            }
        }
        PermissionState state;
        // An empty map also counts as granted, since nothing in it was denied.
        if (denied.isEmpty()) {
            state = PermissionState.GRANTED;
        } else {
            // a denied permission whose rationale may be shown can still be asked for again
            boolean showRationale = false;
            for (Object entry : denied) {
                String permission = (String) ((Map.Entry) entry).getKey();
                Object fragmentHost = fragment.getHost();
                // Rationale is checked only while the fragment has a host. For example, one denied
                // permission with a rationale available gives DENIED, and none available gives
                // DENIED_PERMANENTLY.
                if (fragmentHost != null && fragment.shouldShowRequestPermissionRationale(permission)) {
                    showRationale = true;
                    break;
                }
            }
            state = showRationale ? PermissionState.DENIED : PermissionState.DENIED_PERMANENTLY;
        }
        fragment.getResultDeferred().complete(state);
        fragment.finishRequest();
    }

}
