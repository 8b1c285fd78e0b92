package common;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import f.h.n4;

/**
 * Stands for the same merged library statics as f.h.n4, under an app-side name (Hilt's
 * DefaultViewModelFactories and Preconditions, kotlin's Result.throwOnFailure): each member hands
 * on to n4.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return n4.a0(activity, delegate);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return n4.e0(fragment, delegate);
    }

    public static void checkState(boolean expression, String message) {
        n4.z(expression, message);
    }

    public static void throwOnFailure(Object result) {
        n4.V0(result);
    }
}
