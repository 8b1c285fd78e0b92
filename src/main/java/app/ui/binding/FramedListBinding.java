/*
 * Holds a LinearLayout root, a FrameLayout content area and a nested title bar binding, which is
 * how the title bar's own views are reached.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FramedListBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout contentFrame;

    /**
     * Belongs to a separate binding, so the title bar's buttons are reached as titleBar.leftButton
     * and similar.
     */
    public final TitleBarBinding titleBar;

    public FramedListBinding(LinearLayout rootView,
                              FrameLayout contentFrame, TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
