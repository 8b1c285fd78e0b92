package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for futuremind's FastScroller (com.futuremind.recyclerfastscroll:fastscroll, not served):
 * only the members app/fastscroll uses, under the shrunk names it uses (s = handle, A = manually
 * changing position, q = recyclerView, B = viewProvider, C = titleProvider, c() = isVertical(),
 * a(fs, pos) = setRecyclerViewPosition).
 */
public class FastScroller extends LinearLayout {
    public View s;
    public boolean A;
    public RecyclerView q;
    public app.fastscroll.view.ViewProvider B;
    public Object C;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean c() {
        return getOrientation() == VERTICAL;
    }

    @SuppressWarnings("unchecked")
    public <T> T getViewProvider() {
        return (T) B;
    }

    public void setScrollerPosition(float relativePos) {
        if (c()) {
            s.setY(Math.max(0, Math.min(relativePos, 1)) * (getHeight() - s.getHeight()));
        } else {
            s.setX(Math.max(0, Math.min(relativePos, 1)) * (getWidth() - s.getWidth()));
        }
    }

    public static void a(FastScroller scroller, float relativePos) {
        RecyclerView.Adapter<?> adapter = scroller.q == null ? null : scroller.q.getAdapter();
        if (adapter == null) return;
        int count = adapter.getItemCount();
        scroller.q.scrollToPosition(Math.max(0, Math.min(count - 1, (int) (relativePos * count))));
    }
}
