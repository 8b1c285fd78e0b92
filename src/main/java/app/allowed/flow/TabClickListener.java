package app.allowed.flow;

import android.view.View;

import com.github.tornelia.ui.allowed.AllowedNotificationsFragment;

/**
 * On click, emits the fragment's current tab index into removeAllTrigger, so the action applies to
 * the tab on screen.
 */
public final class TabClickListener
implements View.OnClickListener {
    public final AllowedNotificationsFragment fragment;

    public TabClickListener(AllowedNotificationsFragment allowedNotificationsFragment) {
        this.fragment = allowedNotificationsFragment;
    }

    @Override
    public final void onClick(View v) {
        // tryEmit does not suspend; whether an emission can be dropped depends on how
        // removeAllTrigger is buffered.
        this.fragment.removeAllTrigger.tryEmit(this.fragment.tabIndex);
    }
}
