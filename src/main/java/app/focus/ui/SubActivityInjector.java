/*
 * Context-available listener that injects a sub-activity's members through that activity's
 * generated component.
 */
package app.focus.ui;

import android.content.Context;

import com.github.tornelia.ui.SubActivity;

// injects the activity once, as soon as its context is available
public class SubActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public SubActivityInjector(final InjectedViewBindingSubActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        final InjectedViewBindingSubActivity injectedViewBindingActivity = this.owner;
        // The flag is raised before inject runs, so later callbacks skip injection. The owner must
        // be a SubActivity or the cast fails with an exception.
        if (!injectedViewBindingActivity.injected) {
            injectedViewBindingActivity.injected = true;
            ((SubActivityComponent) injectedViewBindingActivity.generatedComponent()).inject((SubActivity) owner);
        }
    }

    public final InjectedViewBindingSubActivity owner;
}
