package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for futuremind's FastScroller (com.futuremind.recyclerfastscroll:fastscroll, not served):
 * only the members app/fastscroll uses.
 */
public class FastScroller extends LinearLayout {
    public View handle;
    public boolean manuallyChangingPosition;
    public RecyclerView recyclerView;
    public app.fastscroll.view.ViewProvider viewProvider;
    public Object titleProvider;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isVertical() {
        return getOrientation() == VERTICAL;
    }

    @SuppressWarnings("unchecked")
    public <T> T getViewProvider() {
        return (T) viewProvider;
    }

    public void setScrollerPosition(float relativePos) {
        if (isVertical()) {
            handle.setY(Math.max(0, Math.min(relativePos, 1)) * (getHeight() - handle.getHeight()));
        } else {
            handle.setX(Math.max(0, Math.min(relativePos, 1)) * (getWidth() - handle.getWidth()));
        }
    }

    /**
     * Only scrolls, clamping the index: relativePos 1.0 with 10 items gives 10, clamped to 9;
     * unlike the library's, it shows no section title from titleProvider.
     */
    public static void setRecyclerViewPosition(FastScroller scroller, float relativePos) {
        RecyclerView.Adapter<?> adapter = scroller.recyclerView == null ? null : scroller.recyclerView.getAdapter();
        if (adapter == null) return;
        int count = adapter.getItemCount();
        scroller.recyclerView.scrollToPosition(Math.max(0, Math.min(count - 1, (int) (relativePos * count))));
    }
}
