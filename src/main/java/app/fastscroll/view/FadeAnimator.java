/*
 * Drives a view's appear and disappear animations from two animator resources, both aimed at the
 * same view. show first calls reset, which reapplies the pivots and cancels both animators, and
 * then starts the show animator.
 */
package app.fastscroll.view;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.View;

/**
 * Shows a view with one animator and hides it with another; animator is the hide, started
 * hideDelay ms later. The pivots are fractions of the view's size.
 */
public class FadeAnimator {
    public final View view;
    public final Animator showAnimator;
    public final Animator animator;
    public final float pivotX;
    public final float pivotY;

    public FadeAnimator(View view, int showAnimRes, int hideAnimRes, float pivotX, float pivotY, int hideDelay) {
        this.view = view;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        showAnimator = AnimatorInflater.loadAnimator(view.getContext(), showAnimRes);
        showAnimator.setTarget(view);
        animator = AnimatorInflater.loadAnimator(view.getContext(), hideAnimRes);
        // The delay persists, so it applies every time the hide animator starts.
        animator.setStartDelay(hideDelay);
        animator.setTarget(view);
    }

    public void reset() {
        // Example: pivotX 0.5 on a view 200 pixels wide gives a pivot of 100; before measurement
        // the size is 0, so the pivot is 0.
        view.setPivotX(pivotX * view.getMeasuredWidth());
        view.setPivotY(pivotY * view.getMeasuredHeight());
        showAnimator.cancel();
        animator.cancel();
    }

    public void show() {
        reset();
        view.setVisibility(View.VISIBLE);
        showAnimator.start();
    }
}
