/*
 * ViewProvider holding a primary and a secondary view; ViewProvider.getFadeHandler fades
 * primaryView.
 */
package app.fastscroll.view;

import android.view.View;

public class DualViewProvider extends ViewProvider {

    public View primaryView;
    public View secondaryView;
}
