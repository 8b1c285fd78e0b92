/*
 * For each observed Admob value, builds a native ad manager for the focus-screen slot on the main
 * activity and emits it through that activity's state.
 */
package app.focus.ui;

import com.github.tornelia.admob.NativeAdManager;
import com.github.tornelia.domain.model.Admob;
import com.github.tornelia.ui.MainActivity;

import androidx.lifecycle.Observer;

public final class FocusAdObserver implements Observer {

    public FocusAdObserver(MainActivity focusActivity) {
        this.activity = focusActivity;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity focusActivity = this.activity;
        Admob admob = (Admob) value;
        String nativeFocusScreen = admob.getNative_focus_screen();
        // A value with no focus-screen slot is ignored and emits nothing.
        if (nativeFocusScreen != null) {
            focusActivity.state.tryEmit(new NativeAdManager(focusActivity, nativeFocusScreen, true, -1));
        }
    }

    public final MainActivity activity;

}
