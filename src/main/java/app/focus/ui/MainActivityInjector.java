package app.focus.ui;

import android.content.Context;

import com.github.tornelia.ui.MainActivity;

// injects the activity once, as soon as its context is available
public class MainActivityInjector implements e.a.d.b {

    public MainActivityInjector(InjectedViewBindingActivity focusActivity) {
        this.owner = focusActivity;
    }

    @Override
    public void a(Context context) {
        InjectedViewBindingActivity injectedViewBindingActivity = this.owner;
        if (!injectedViewBindingActivity.injected) {
            // The flag is set before injecting, so a repeated callback cannot inject twice. owner
            // must be a MainActivity or the cast throws.
            injectedViewBindingActivity.injected = true;
            ((MainActivityComponent) injectedViewBindingActivity.e()).inject((MainActivity) owner);
        }
    }

    public final InjectedViewBindingActivity owner;
}
