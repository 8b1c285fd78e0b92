/*
 * Turns a finger position on the scroller into a list position. For down and move, it converts the
 * raw screen coordinate into an offset from the handle's parent in the window. It divides that
 * offset by the track length left after the handle and applies the result to both the handle and
 * the RecyclerView. For up and cancel, it clears the drag flag and, when a title provider is set,
 * restarts the fade animators. The manuallyChangingPosition flag is shared with
 * FastScrollListener.
 */
package app.fastscroll;

import android.view.MotionEvent;
import android.view.View;

import app.fastscroll.view.FadeAnimator;
import app.fastscroll.view.ViewProvider;

import com.futuremind.recyclerviewfastscroll.FastScroller;

/**
 * Drags the fast-scroller handle. Down and move reposition it, up and cancel start the fade
 * animators, and any other action is ignored.
 */
public class ScrollerTouchListener implements View.OnTouchListener {
    public final FastScroller scroller;

    public ScrollerTouchListener(FastScroller fastScroller) {
        this.scroller = fastScroller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        FastScroller fastScroller = this.scroller;
        // Runs for every event, including ignored ones, so parent views cannot take over the
        // gesture while the finger is on the scroller.
        fastScroller.requestDisallowInterceptTouchEvent(true);
        // Any action but down, move, up and cancel returns false unhandled.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN && motionEvent.getAction() != MotionEvent.ACTION_MOVE) {
            if (motionEvent.getAction() != MotionEvent.ACTION_UP && motionEvent.getAction() != MotionEvent.ACTION_CANCEL) {
                return false;
            }

            // Clearing manuallyChangingPosition lets FastScrollListener resume moving the handle on list scrolls.
            fastScroller.manuallyChangingPosition = false;
            if (fastScroller.titleProvider != null) {
                ViewProvider viewProvider = fastScroller.viewProvider;
                if (viewProvider.getPrimaryHandler() != null) {
                    FadeAnimator fadeAnimator = viewProvider.getPrimaryHandler().fadeAnimator;
                    fadeAnimator.reset();
                    fadeAnimator.animator.start();
                }
                if (viewProvider.getFadeHandler() != null) {
                    FadeAnimator fadeAnimator2 = viewProvider.getFadeHandler().fadeAnimator;
                    fadeAnimator2.reset();
                    fadeAnimator2.animator.start();
                }
            }
            return true;
        }

        // Only ACTION_DOWN shows the handlers, so a drag shows them once at its start; nothing is
        // shown without a title provider.
        if (this.scroller.titleProvider != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ViewProvider viewProvider = this.scroller.viewProvider;
            if (viewProvider.getPrimaryHandler() != null) {
                viewProvider.getPrimaryHandler().show();
            }
            if (viewProvider.getFadeHandler() != null) {
                viewProvider.getFadeHandler().show();
            }
        }
        // While manuallyChangingPosition is true, FastScrollListener skips scroll events, so list scrolling cannot
        // overwrite the dragged position.
        fastScroller.manuallyChangingPosition = true;

        float touchPos;
        float rawX;
        int[] array;
        int width;
        int handleSize;
        if (fastScroller.isVertical()) {
            rawX = motionEvent.getRawY();
            View handle = fastScroller.handle;
            // getLocationInWindow overwrites both array entries, so the handle coordinate placed
            // here is replaced by the parent's window position.
            array = new int[]{0, (int) handle.getY()};
            ((View) handle.getParent()).getLocationInWindow(array);
            touchPos = rawX - array[1];
            width = fastScroller.getHeight();
            handleSize = fastScroller.handle.getHeight();
        } else {
            rawX = motionEvent.getRawX();
            View handle = fastScroller.handle;
            array = new int[]{(int) handle.getX(), 0};
            ((View) handle.getParent()).getLocationInWindow(array);
            touchPos = rawX - array[0];
            width = fastScroller.getWidth();
            handleSize = fastScroller.handle.getWidth();
        }
        // Dividing by the track length minus the handle size maps the first handle position to 0
        // and the last to 1. For example, with height 1000 and handle 100, a touch 450 px down
        // gives 450/900 = 0.5. Touches past either end give values outside 0 to 1, which are
        // passed on unchanged from here.
        float position = touchPos / (float) (width - handleSize);
        fastScroller.setScrollerPosition(position);
        FastScroller.setRecyclerViewPosition(fastScroller, position);
        return true;
    }
}
