package app.focus.ui;

import com.github.tornelia.admob.NativeAdManager;
import com.github.tornelia.domain.model.Admob;
import com.github.tornelia.ui.MainActivity;

import e.r.f0;

public final class FocusAdObserver implements f0 {

    public FocusAdObserver(MainActivity focusActivity) {
        this.activity = focusActivity;
    }

    @Override
    public final void a(Object value) {
        MainActivity focusActivity = this.activity;
        Admob admob = (Admob) value;
        String nativeFocusScreen = admob.getNative_focus_screen();
        // Only the focus-screen unit is used here; when it is null, nativeAd keeps whatever it
        // held before.
        if (nativeFocusScreen != null) {
            focusActivity.nativeAd.j(new NativeAdManager(focusActivity, nativeFocusScreen, true, -1));
        }
    }

    public final MainActivity activity;

}
