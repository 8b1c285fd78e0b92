/*
 * Keeps the fast-scroller handle in step with the RecyclerView's own scrolling. onScrolled turns
 * the list's scroll offset into a fraction, moves the handle to it and passes the same value to
 * every registered PositionListener. It skips this when the handle is missing, a drag is in
 * progress or the list has no children. onScrollStateChanged records each new scroll state.
 * ScrollerTouchListener sets manuallyChangingPosition during drags, which pauses these updates.
 */
package app.fastscroll;

import androidx.recyclerview.widget.RecyclerView;

import app.fastscroll.view.FadeHandler;
import app.fastscroll.view.ViewProvider;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class FastScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Listeners receive every computed position; they must not add or remove entries from inside
     * onPositionChanged, because the live iterator would then throw
     * ConcurrentModificationException.
     */
    public List<PositionListener> callbacks = new ArrayList<>();
    public final FastScroller scroller;
    /**
     * Starts idle (0); each new state is compared against it to detect moves into and out of idle.
     */
    public int lastScrollState = RecyclerView.SCROLL_STATE_IDLE;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == 0 && lastScrollState != 0) {
            ViewProvider viewProvider = scroller.getViewProvider();
            if (viewProvider.getPrimaryHandler() != null) {
                FadeHandler primaryHandler = viewProvider.getPrimaryHandler();
                Objects.requireNonNull(primaryHandler);
            }
            if (viewProvider.getFadeHandler() != null) {
                FadeHandler fadeHandler = viewProvider.getFadeHandler();
                Objects.requireNonNull(fadeHandler);
            }
        } else if (newState != 0 && lastScrollState == 0) {
            ViewProvider viewProvider = scroller.getViewProvider();
            if (viewProvider.getPrimaryHandler() != null) {
                FadeHandler primaryHandler = viewProvider.getPrimaryHandler();
                Objects.requireNonNull(primaryHandler);
            }
            if (viewProvider.getFadeHandler() != null) {
                FadeHandler fadeHandler = viewProvider.getFadeHandler();
                Objects.requireNonNull(fadeHandler);
            }
        }
        lastScrollState = newState;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Skips the update when there is no handle, while a drag is in progress (manuallyChangingPosition set by the
        // touch listener), or when the list has no children.
        boolean visible = scroller.handle != null && !scroller.manuallyChangingPosition && scroller.recyclerView.getChildCount() > 0;
        if (!visible) {
            return;
        }

        updateScrollPosition(recyclerView);
    }

    public interface PositionListener {
        void onPositionChanged(float position);
    }

    public FastScrollListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    public void updateScrollPosition(RecyclerView recyclerView) {
        int offset;
        int extent;
        int range;

        // The axis follows the scroller's orientation, and horizontal lists use the matching
        // horizontal measures.
        if (this.scroller.isVertical()) {
            offset = recyclerView.computeVerticalScrollOffset();
            extent = recyclerView.computeVerticalScrollExtent();
            range = recyclerView.computeVerticalScrollRange();
        } else {
            offset = recyclerView.computeHorizontalScrollOffset();
            extent = recyclerView.computeHorizontalScrollExtent();
            range = recyclerView.computeHorizontalScrollRange();
        }

        // range minus extent is the largest possible offset, so the result runs from 0 to 1. For
        // example, offset 300 with range 1300 and extent 500 gives 300/800 = 0.375. If content
        // fits exactly, the divisor is 0 and the float division yields NaN instead of throwing.
        float position = (float) offset / (float) (range - extent);
        this.scroller.setScrollerPosition(position);
        Iterator<PositionListener> iterator = this.callbacks.iterator();

        while (iterator.hasNext()) {
            iterator.next().onPositionChanged(position);
        }
    }


}
