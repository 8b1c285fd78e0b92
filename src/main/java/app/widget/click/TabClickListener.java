/*
 * Reports a click on the tab at a fixed position to the layout's onSelectedTabListener, unless
 * that tab is already selected.
 */
package app.widget.click;

import android.view.View;

import com.github.tornelia.widget.VFTabLayout;

import kotlin.jvm.functions.Function1;

public final class TabClickListener implements View.OnClickListener {
    public final VFTabLayout tabLayout;
    public final int position;

    public TabClickListener(VFTabLayout tabLayout, int position) {
        this.tabLayout = tabLayout;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        VFTabLayout layout = tabLayout;
        int tabPosition = this.position;
        // Compared against selectedTabPosition at click time, so clicking the current tab does
        // nothing; this listener never updates selectedTabPosition itself.
        if ((tabPosition == layout.selectedTabPosition)) {
            return;
        }
        Function1 onSelectedTabListener = layout.onSelectedTabListener;

        if (onSelectedTabListener != null) {
            // The int position is boxed to an Integer for the raw Function1.
            onSelectedTabListener.invoke(tabPosition);
        }
    }
}
