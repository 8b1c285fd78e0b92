/*
 * Lays out a row of equal-width text tabs and paints a selected-tab drawable behind the chosen one
 * as a moving indicator. The constructor reads styled attributes, creates one TextView per
 * configured tab text and weights them equally. Tab width is recomputed from the measured width
 * whenever the size changes. The indicator rectangle is derived from tab width, padding, margin
 * and selected index. A clicked tab is selected with a ValueAnimator that slides the rectangle's
 * horizontal edges from the old tab to the new one. Text appearances switch as soon as the
 * selection changes, and the listener receives the selected index.
 */
package com.github.tornelia.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.steve.focusios15.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VFTabLayout extends LinearLayout {

  public static final int DEFAULT_TAB = 0;

  /**
   * Filled only in the constructor; child view i is the TextView for tab i, which
   * updateTabTextAppearances relies on.
   */
  public final ArrayList<Tab> tabs = new ArrayList<>();
  public int tabTextAppearance;
  public int selectedTabTextAppearance;
  public Drawable selectedTabBackground;
  /**
   * Insets the indicator on every side and is subtracted twice from the width shared among tabs.
   */
  public int selectedTabBackgroundMargin;
  public int selectedTabPosition;
  public long changeTabAnimationDuration;
  public int changeTabAnimationInterpolator;
  public Function1<? super Integer, Unit> onSelectedTabListener;

  /**
   * Created lazily by selectTab and reused. It is set to null when the duration or interpolator
   * changes, so the next animated selection builds a new one with the new settings.
   */
  public ValueAnimator animator;
  /**
   * indicatorStartX is the indicator's left edge when an animation begins, indicatorDeltaX the
   * signed pixel distance it travels, and tabWidth the width of one tab.
   */
  public int indicatorStartX, indicatorDeltaX, tabWidth;
  public Rect indicatorRect = new Rect();


  public VFTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.VfTabLayoutStyle, R.style.VfTabLayoutStyle);
    Intrinsics.checkNotNullParameter(context, "context");

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VfTabLayout,
        R.attr.VfTabLayoutStyle, R.style.VfTabLayoutStyle);
    // At this point tabs is still empty, so these appearance setters and the background setter
    // update no children and lay out no indicator.
    setTabTextAppearance(a.getResourceId(7, 0));
    setSelectedTabTextAppearance(
        a.getResourceId(6, 0));
    setSelectedTabBackground(a.getDrawable(4));
    // Null when the attribute is absent, which leaves the layout with no tabs and no indicator.
    CharSequence[] tabTexts = a.getTextArray(3);
    if (tabTexts != null) {
      List<Tab> list = new ArrayList<VFTabLayout.Tab>(tabTexts.length);
      for (CharSequence text : tabTexts) {
        Intrinsics.checkNotNullExpressionValue(text, "text");
        list.add(new Tab(text));
      }
      tabs.addAll(list);
    }
    // Tabs exist by now, so a changed margin computes tabWidth from a width that is usually still
    // 0. For example, margin 8 with 3 tabs gives (0 - 16) / 3 = -5 until onSizeChanged corrects
    // it.
    setSelectedTabBackgroundMargin(a.getDimensionPixelSize(
        5, selectedTabBackgroundMargin));
    setChangeTabAnimationDuration(a.getInteger(1, 0));
    setChangeTabAnimationInterpolator(
        a.getResourceId(2, 0));
    a.recycle();

    // Ensures the children are exactly the tabs, in list order.
    removeAllViews();
    int index = 0;
    for (Tab tab : tabs) {
      Context cx = getContext();
      TextView child = (TextView) new TextView(cx);
      child.setText(tab.text);
      child.setGravity(Gravity.CENTER);
      child.setBackground(ContextCompat.getDrawable(child.getContext(), R.drawable.bg_item_vf_tablayout));
      // selectedTabPosition is 0 during construction, so the first tab starts with the selected
      // appearance.
      child.setTextAppearance(
          index == selectedTabPosition ? getSelectedTabTextAppearance() : getTabTextAppearance());
      // Copied into an effectively final local so each listener captures its own tab index.
      final int position = index;
      child.setOnClickListener(view -> {
        // The listener below fires whenever the click leaves this tab selected, also when it already
        // was; a click that a running animation swallows is not passed on.
        selectTab(position, true);
        if (onSelectedTabListener != null && selectedTabPosition == position) {
          onSelectedTabListener.invoke(position);
        }
      });
      index++;
      // Zero width plus weight 1 makes the LinearLayout split the space equally among the tabs.
      LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
      layoutParams.weight = 1f;
      addView(child, layoutParams);
    }

    // Usually runs before the first layout; the real width arrives through onSizeChanged.
    updateTabWidth();
    invalidate();
  }

  /**
   * Any child that is not a TextView is skipped rather than failing.
   */
  public final void updateTabTextAppearances() {
    for (int index = 0; index < tabs.size(); index++) {
      if (index == selectedTabPosition) {
        View childAt = getChildAt(index);
        if (childAt instanceof TextView) {
          ((TextView) childAt).setTextAppearance(getSelectedTabTextAppearance());
        }
      } else {
        View childAt = getChildAt(index);
        if (childAt instanceof TextView) {
          ((TextView) childAt).setTextAppearance(getTabTextAppearance());
        }
      }
    }
  }


  /**
   * Integer division drops the remainder. For example, width 300, padding 10 on each side, margin
   * 5 and 3 tabs give (300 - 20 - 10) / 3 = 90. With no tabs, the previous tabWidth is kept.
   */
  public final void updateTabWidth() {
    if (!tabs.isEmpty()) {
      tabWidth = (getWidth() - getPaddingStart() - getPaddingEnd()
          - selectedTabBackgroundMargin * 2) / tabs.size();
    }
    layoutIndicator();
  }


  public final void selectTab(int position, boolean animate) {
    // Reselecting the current tab does nothing, so neither the indicator nor the appearances are
    // touched.
    if (selectedTabPosition == position) {
      return;
    }

    if (animate) {
      // A running animation swallows further selections until it ends
      if (!Intrinsics.areEqual((animator != null) ? animator.isRunning() : null, Boolean.TRUE)) {
        int oldPosition = selectedTabPosition;
        selectedTabPosition = position;

        // Starts from wherever the indicator currently is. For example, left 15 moving from tab 0
        // to tab 2 with tabWidth 90 gives a delta of 180, ending at 195.
        indicatorStartX = indicatorRect.left;
        indicatorDeltaX = (position - oldPosition) * tabWidth;

        // The update listener reads the shared fields each frame, so a reused animator follows the
        // new start and delta.
        if (animator == null) {
          ValueAnimator newAnimator = ValueAnimator.ofFloat(0f, 1f);
          newAnimator.setDuration(getChangeTabAnimationDuration());
          newAnimator.setInterpolator(
              AnimationUtils.loadInterpolator(getContext(), getChangeTabAnimationInterpolator()));
          newAnimator.addUpdateListener(animation -> {
            float fraction = (Float) animation.getAnimatedValue();
            indicatorRect.left = indicatorStartX + (int) (indicatorDeltaX * fraction);
            // Only the horizontal edges move; top and bottom keep the values set by
            // layoutIndicator.
            indicatorRect.right = indicatorRect.left + tabWidth;
            if (selectedTabBackground != null) {
              selectedTabBackground.setBounds(indicatorRect);
            }
            invalidate();
          });
          animator = newAnimator;
        }
        if (!Intrinsics.areEqual(animator.isStarted(), true)) {
          animator.start();
        }
        // Appearances change when the animation starts, not when the indicator arrives.
        updateTabTextAppearances();
      }
    } else {
      // Jumps straight to the new tab, recomputing the rectangle from the index instead of
      // animating.
      this.selectedTabPosition = position;
      layoutIndicator();
      updateTabTextAppearances();
      invalidate();
    }
  }

  public final void layoutIndicator() {
    // With no drawable or no tabs, the rectangle keeps its previous values.
    if (selectedTabBackground == null || tabs.isEmpty()) return;
    // For example, padding 10, margin 5, tabWidth 90 and selected tab 2 give left 10 + 5 + 180 =
    // 195 and right 285.
    indicatorRect.left = getPaddingStart() + selectedTabBackgroundMargin
        + tabWidth * selectedTabPosition;
    indicatorRect.top = getPaddingTop() + selectedTabBackgroundMargin;
    indicatorRect.right = indicatorRect.left + tabWidth;
    indicatorRect.bottom = getHeight() - getPaddingBottom() - selectedTabBackgroundMargin;
    if (selectedTabBackground != null) {
      selectedTabBackground.setBounds(indicatorRect);
    }
  }

  public final long getChangeTabAnimationDuration() {
    return changeTabAnimationDuration;
  }

  public final int getChangeTabAnimationInterpolator() {
    return changeTabAnimationInterpolator;
  }

  public final Drawable getSelectedTabBackground() {
    return selectedTabBackground;
  }

  public final int getSelectedTabBackgroundMargin() {
    return selectedTabBackgroundMargin;
  }

  public final int getSelectedTabPosition() {
    return selectedTabPosition;
  }

  public final int getSelectedTabTextAppearance() {
    return selectedTabTextAppearance;
  }

  public final int getTabTextAppearance() {
    return tabTextAppearance;
  }

  @Override
  public void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    // View draws onDraw content before its children, so the indicator is painted behind the tab
    // texts.
    super.onDraw(canvas);
    if (tabs.isEmpty()) return;
    if (selectedTabBackground != null) {
      selectedTabBackground.draw(canvas);
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Skips collapsed sizes, which would otherwise yield a zero or negative tab width.
    if (w <= 0 || h <= 0) return;
    updateTabWidth();
  }

  public final void setChangeTabAnimationDuration(long changeTabAnimationDuration) {
    if (this.changeTabAnimationDuration != changeTabAnimationDuration) {
      this.changeTabAnimationDuration = changeTabAnimationDuration;
      // Dropping the animator forces the next animated selection to rebuild it with this duration.
      animator = null;
    }
  }

  public final void setChangeTabAnimationInterpolator(int changeTabAnimationInterpolator) {
    if (this.changeTabAnimationInterpolator != changeTabAnimationInterpolator) {
      this.changeTabAnimationInterpolator = changeTabAnimationInterpolator;
      animator = null;
    }
  }

  public final void setOnSelectedTabListener(Function1<? super Integer, Unit> onTabSelectedListener) {
    // A null listener is rejected here; the field itself stays nullable and starts unset.
    Intrinsics.checkNotNullParameter(onTabSelectedListener, "onTabSelectedListener");
    this.onSelectedTabListener = onTabSelectedListener;
  }

  public final void setSelectedTabBackground(Drawable drawable) {
    if (!Intrinsics.areEqual(selectedTabBackground, drawable)) {
      selectedTabBackground = drawable;
      // A new drawable needs its bounds set before it can draw in the right place.
      layoutIndicator();
      invalidate();
    }
  }

  public final void setSelectedTabBackgroundMargin(int value) {
    if (selectedTabBackgroundMargin != value) {
      selectedTabBackgroundMargin = value;
      // The margin changes the width available to tabs, so tab width and the indicator are
      // recomputed together.
      updateTabWidth();
      invalidate();
    }
  }

  public final void setSelectedTabTextAppearance(int value) {
    if (selectedTabTextAppearance != value) {
      selectedTabTextAppearance = value;
      // Reapplied at once, so the selected child shows the new style.
      updateTabTextAppearances();
    }
  }

  public final void setTabTextAppearance(int value) {
    if (tabTextAppearance != value) {
      tabTextAppearance = value;
      updateTabTextAppearances();
    }
  }

  /**
   * Value holder for one tab label; two tabs are equal exactly when their texts are equal.
   */
  public static final class Tab {

    public final CharSequence text;

    public Tab(CharSequence text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Tab)) return false;
      Tab tab = (Tab) o;
      if (!Intrinsics.areEqual(text, tab.text)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes only the text, which keeps it consistent with equals.
      return text.hashCode();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Tab(");
      sb.append("text=").append(text);
      sb.append(')');
      return sb.toString();
    }

  }
}
