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
        // Keeps parent views from taking over the gesture while the handle is dragged.
        fastScroller.requestDisallowInterceptTouchEvent(true);
        // Action codes follow MotionEvent: 0 is down, 1 is up, 2 is move, 3 is cancel. Anything
        // else returns false unhandled.
        if (motionEvent.getAction() != 0 && motionEvent.getAction() != 2) {
            if (motionEvent.getAction() != 1 && motionEvent.getAction() != 3) {
                return false;
            }

            // Clearing A lets FastScrollListener resume moving the handle on list scrolls.
            fastScroller.A = false;
            if (fastScroller.C != null) {
                ViewProvider viewProvider = fastScroller.B;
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

        // The handlers are shown on down only; moves rely on them already being visible.
        if (this.scroller.C != null && motionEvent.getAction() == 0) {
            ViewProvider viewProvider = this.scroller.B;
            if (viewProvider.getPrimaryHandler() != null) {
                viewProvider.getPrimaryHandler().show();
            }
            if (viewProvider.getFadeHandler() != null) {
                viewProvider.getFadeHandler().show();
            }
        }
        // While A is true, FastScrollListener skips scroll events, so list scrolling cannot
        // overwrite the dragged position.
        fastScroller.A = true;

        float touchPos;
        float rawX;
        int[] array;
        int width;
        int handleSize;
        if (fastScroller.c()) {
            rawX = motionEvent.getRawY();
            View handle = fastScroller.s;
            // getLocationInWindow overwrites both elements with the parent's position, so the
            // handle coordinates put here are discarded.
            array = new int[]{0, (int) handle.getY()};
            ((View) handle.getParent()).getLocationInWindow(array);
            touchPos = rawX - array[1];
            width = fastScroller.getHeight();
            handleSize = fastScroller.s.getHeight();
        } else {
            rawX = motionEvent.getRawX();
            View handle = fastScroller.s;
            array = new int[]{(int) handle.getX(), 0};
            ((View) handle.getParent()).getLocationInWindow(array);
            touchPos = rawX - array[0];
            width = fastScroller.getWidth();
            handleSize = fastScroller.s.getWidth();
        }
        // Touch offset over the handle's travel. With a length of 1000, a handle of 100 and a
        // touch at 450, this gives 0.5. Nothing clamps the result to 0..1.
        float position = touchPos / (float) (width - handleSize);
        fastScroller.setScrollerPosition(position);
        FastScroller.a(fastScroller, position);
        return true;
    }
}
