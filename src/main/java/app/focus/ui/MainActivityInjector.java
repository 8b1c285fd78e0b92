/*
 * Context-available listener that performs member injection on the main activity through its
 * generated component.
 */
package app.focus.ui;

import android.content.Context;

import com.github.tornelia.ui.MainActivity;

// injects the activity once, as soon as its context is available
public class MainActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public MainActivityInjector(InjectedViewBindingActivity focusActivity) {
        this.owner = focusActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectedViewBindingActivity injectedViewBindingActivity = this.owner;
        // Setting the flag before inject means a repeated callback does nothing, even one during
        // injection. The owner must be a MainActivity or the cast throws.
        if (!injectedViewBindingActivity.injected) {
            injectedViewBindingActivity.injected = true;
            ((MainActivityComponent) injectedViewBindingActivity.generatedComponent()).inject((MainActivity) owner);
        }
    }

    public final InjectedViewBindingActivity owner;
}
