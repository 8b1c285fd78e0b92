/*
 * Builds a settings-list row as a FrameLayout that inflates item_setting into itself and keeps the
 * resulting binding. XML attributes are read once in the constructor and passed through the public
 * setters. Each setter stores its value and then updates the bound views' text or visibility. The
 * type selects which trailing control shows (status text, switch or radio button). The position
 * selects the row background and which divider line appears. Row clicks and switch toggles are
 * forwarded to callbacks with the view's tag. Icon must be applied before position, because
 * setPosition reads the icon to choose the divider.
 */
package com.github.tornelia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import app.steve.focusios15.R;

import com.github.tornelia.databinding.ItemSettingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import common.view.ViewsKt;

public final class ItemSettings extends FrameLayout implements CompoundButton.OnCheckedChangeListener {

  /**
   * Type 0 shows none of the status, switch or radio controls.
   */
  public static final int DEFAULT_TYPE = 0;

  public Drawable icon;
  public String title;
  public String summary;
  public String status;
  public int position = 2; // 0: Full - 1: Top - 2: Center - 3: Bottom
  public int type; // 0: normal - 1: status - 2: switch - 3: radio
  /**
   * When false, setDisable leaves the switch alone, so re-enabling the row cannot turn on a switch
   * disabled through setEnableSwitch.
   */
  public boolean enableSwitch = true;
  public boolean dot;
  /**
   * Both callbacks receive this view's tag, not the view or the checked state; a null callback
   * means the event is ignored.
   */
  public Function1<Object, Unit> onItemClicked;
  public Function1<Object, Unit> onSwitchChanged;

  /**
   * Binding rooted at this FrameLayout, created once in the constructor and never replaced.
   */
  public final ItemSettingBinding binding;

  public ItemSettings(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // The layout's children are attached to this view, so the row has no extra wrapper root.
    ViewBinding viewBinding = ItemSettingBindingInflater.INSTANCE.invoke(inflater, this);
    binding = (ItemSettingBinding) viewBinding;

    // The indices below select entries of the ItemSettings styleable array: 0 feeds the icon, 5
    // the title, 4 the summary, 3 the status, 6 the type and 1 the position.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemSettings);
    // Set before setPosition runs, so the divider choice there sees the final icon.
    setIcon(typedArray.getDrawable(0));
    setTitle(typedArray.getString(5));
    setSummary(typedArray.getString(4));
    setStatus(typedArray.getString(3));
    // Runs after setStatus, so the type, not the presence of status text, decides the status
    // view's final visibility.
    setType(typedArray.getInt(6, DEFAULT_TYPE));
    // Default 2 (center) matches the field initializer.
    setPosition(typedArray.getInt(1, 2));
    typedArray.recycle();

    // Every user toggle of the switch goes through onCheckedChanged below.
    binding.switchBtn.setOnCheckedChangeListener(this);
    // The tag may be null here; it is passed on unchecked.
    binding.container.setOnClickListener(view -> {
      if (onItemClicked != null) {
        onItemClicked.invoke(getTag());
      }
    });

  }

  public final boolean getDot() {
    return dot;
  }

  public final boolean getEnableSwitch() {
    return enableSwitch;
  }

  public final Drawable getIcon() {
    return icon;
  }

  public final Function1<Object, Unit> getOnItemClicked() {
    return onItemClicked;
  }

  public final Function1<Object, Unit> getOnSwitchChanged() {
    return onSwitchChanged;
  }

  public final int getPosition() {
    return position;
  }

  public final String getStatus() {
    return status;
  }

  public final String getSummary() {
    return summary;
  }

  public final String getTitle() {
    return title;
  }

  public final int getType() {
    return type;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (onSwitchChanged != null) {
      Function1<Object, Unit> listener = onSwitchChanged;
      Object tag = getTag();
      Intrinsics.checkNotNullExpressionValue(tag, "tag");
      listener.invoke(tag);
    }
  }

  /**
   * Only types 2 and 3 react; any other type ignores the call. The switch listener is detached
   * around setChecked, so programmatic changes do not fire onSwitchChanged.
   */
  public final void setChecked(boolean checked) {
    switch (type) {
      case 2:
        binding.switchBtn.setOnCheckedChangeListener(null);
        binding.switchBtn.setChecked(checked);
        binding.switchBtn.setOnCheckedChangeListener(this);
        break;
      case 3:
        binding.radioBtn.setChecked(checked);
        break;
    }

  }

  @Override
  public void setClickable(boolean clickable) {
    // The container has its own click listener and consumes clicks, so it must follow this view's
    // clickable state.
    super.setClickable(clickable);
    binding.container.setClickable(clickable);
  }

  public final void setDisable(boolean disable) {
    // A disabled row is drawn at half opacity; enabling it restores full opacity.
    setAlpha(disable ? 0.5f : 1f);
    binding.container.setClickable(!disable);
    if (enableSwitch) {
      binding.switchBtn.setClickable(!disable);
      binding.switchBtn.setEnabled(!disable);
    }

  }

  public final void setDot(boolean dot) {
    this.dot = dot;
    ImageView dotView = binding.dot;
    Intrinsics.checkNotNullExpressionValue(dotView, "binding.dot");
    ViewsKt.setVisible(dotView, dot);
  }

  public final void setEnableSwitch(boolean enableSwitch) {
    this.enableSwitch = enableSwitch;
    binding.switchBtn.setClickable(enableSwitch);
    binding.switchBtn.setEnabled(enableSwitch);
  }

  /**
   * Does not re-run setPosition, so changing the icon later leaves the divider choice made earlier
   * in place.
   */
  public final void setIcon(Drawable icon) {
    this.icon = icon;
    binding.icon.setImageDrawable(icon);
    ImageView iconView = binding.icon;
    Intrinsics.checkNotNullExpressionValue(iconView, "binding.icon");
    // A null drawable hides the icon view as well as clearing it.
    ViewsKt.setVisible(iconView, icon != null);
  }

  public final void setOnItemClicked(Function1<Object, Unit> onItemClicked) {
    this.onItemClicked = onItemClicked;
  }

  public final void setOnSwitchChanged(Function1<Object, Unit> onSwitchChanged) {
    this.onSwitchChanged = onSwitchChanged;

  }

  /**
   * Values 0, 1 and 3 pick the full, top and bottom backgrounds. Every other value, for example 2
   * or 7, falls back to center.
   */
  public final void setPosition(int position) {
    this.position = position;
    final int bg;
    if (position == 0) {
      bg = R.drawable.bg_item_full;
    } else if (position == 1) {
      bg = R.drawable.bg_item_top;
    } else if (position == 3) {
      bg = R.drawable.bg_item_bottom;
    } else {
      bg = R.drawable.bg_item_center;
    }

    binding.container.setBackgroundResource(bg);

    // Only one divider can show, and only for top (1) or center (2). With no icon it is line2,
    // otherwise line. For example, icon null and position 1 hides line and shows line2; position 0
    // or 3 hides both.
    View v1, v2;
    if (icon == null) {
      v1 = binding.line;
      Intrinsics.checkNotNullExpressionValue(v1, "binding.line");
      ViewsKt.setVisible(v1, false);

      v2 = binding.line2;
      Intrinsics.checkNotNullExpressionValue(v2, "binding.line2");
      ViewsKt.setVisible(v2, position == 1 || position == 2);
    } else {
      v1 = binding.line2;
      Intrinsics.checkNotNullExpressionValue(v1, "binding.line2");
      ViewsKt.setVisible(v1, false);

      v2 = binding.line;
      Intrinsics.checkNotNullExpressionValue(v2, "binding.line");
      ViewsKt.setVisible(v2, position == 1 || position == 2);
    }

  }

  public final void setStatus(String status) {
    this.status = status;
    TextView statusView = binding.status;
    Intrinsics.checkNotNullExpressionValue(statusView, "");
    // A null status hides the view, but setType also sets this visibility, so whichever runs last
    // wins.
    ViewsKt.setVisible(statusView, status != null);
    ViewsKt.bindText(statusView, status);
  }

  public final void setSummary(String summary) {
    this.summary = summary;
    TextView summaryView = binding.summary;
    Intrinsics.checkNotNullExpressionValue(summaryView, "");
    ViewsKt.setVisible(summaryView, summary != null);
    ViewsKt.bindText(summaryView, summary);
  }

  /**
   * Unlike summary and status, the title view is never hidden, even when the title is null.
   */
  public final void setTitle(String title) {
    this.title = title;
    TextView titleView = binding.title;
    Intrinsics.checkNotNullExpressionValue(titleView, "binding.title");
    ViewsKt.bindText(titleView, this.title);
  }

  /**
   * Each type value shows at most one control. For example, 2 shows only the switch; values
   * outside 1 to 3 hide all three controls.
   */
  public final void setType(int type) {
    this.type = type;
    TextView status = binding.status;
    Intrinsics.checkNotNullExpressionValue(status, "binding.status");
    ViewsKt.setVisible(status, type == 1);
    SwitchCompat toggle = binding.switchBtn;
    Intrinsics.checkNotNullExpressionValue(toggle, "binding.switchBtn");
    ViewsKt.setVisible(toggle, type == 2);
    RadioButton radio = binding.radioBtn;
    Intrinsics.checkNotNullExpressionValue(radio, "binding.radioBtn");
    ViewsKt.setVisible(radio, type == 3);
  }
}
