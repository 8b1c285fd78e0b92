/*
 * Base for scroller view providers, holding the scroller and a fade handler that is built on first
 * use. getFadeHandler creates a FadeAnimator over primaryView with the default show and hide
 * animator resources on its first call, then reuses it. getPrimaryHandler returns null here, and
 * getContext reads the scroller's context.
 */
package app.fastscroll.view;

import android.content.Context;
import android.view.View;

import app.steve.focusios15.R;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public abstract class ViewProvider {
    public FadeHandler fadeHandler;
    public FastScroller scroller;

    public FadeHandler getFadeHandler() {
        if (fadeHandler == null) {
            // Because of this cast, getFadeHandler throws ClassCastException on any provider that
            // is not a DualViewProvider.
            View primaryView = ((DualViewProvider) this).primaryView;
            FadeAnimator fadeAnimator =
                    new FadeAnimator(
                            primaryView,
                            R.animator.fastscroll__default_show,
                            R.animator.fastscroll__default_hide,
                            1.0F,
                            1.0F,
                            1000);
            fadeHandler =
                    new FadeHandler(fadeAnimator);
        }

        return fadeHandler;
    }

    public FadeHandler getPrimaryHandler() {
        return null;
    }

    public Context getContext() {
        return scroller.getContext();
    }
}
