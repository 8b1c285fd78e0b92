/*
 * Forwards show to its FadeAnimator, which resets pivots and animators before making the view
 * visible.
 */
package app.fastscroll.view;

/**
 * Shows a fast-scroller view through its FadeAnimator.
 */
public class FadeHandler {
    public final FadeAnimator fadeAnimator;

    public FadeHandler(FadeAnimator fadeAnimator) {
        this.fadeAnimator = fadeAnimator;
    }

    public void show() {
        fadeAnimator.show();
    }
}
