/*
 * Provides, as a reusable two-argument function object, the inflation of the item_setting layout
 * into a parent view group, then binds its required child views. Each child is looked up by ID in
 * a fixed order. If any lookup returns null, the call throws a NullPointerException naming the
 * first missing resource. Otherwise it returns an ItemSettingBinding holding the parent and all
 * eleven views. The shared INSTANCE is what ItemSettings uses to build its row content.
 */
package com.github.tornelia.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.steve.focusios15.R;

import com.github.tornelia.databinding.ItemSettingBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSettingBindingInflater extends FunctionReferenceImpl
    implements Function2 {

  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final ItemSettingBindingInflater INSTANCE = new ItemSettingBindingInflater();

  public ItemSettingBindingInflater() {
    // Arity 2, owner class, target name and JVM signature of ItemSettingBinding.inflate, with no
    // extra flags.
    super(2, ItemSettingBinding.class, "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;)Lcom/github/tornelia/databinding/ItemSettingBinding;",
        0);
  }

  @Override
  public Object invoke(Object p0, Object p1) {
    // Untyped bridge for Function2; arguments of other types fail here with a ClassCastException.
    return invoke((LayoutInflater) p0, (ViewGroup) p1);
  }

  public ItemSettingBinding invoke(LayoutInflater p0, ViewGroup p1) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    Intrinsics.checkNotNullParameter(p1, "p1");
    // With a non-null root, this inflate overload attaches the layout's views to p1, so the
    // lookups below search p1 directly.
    p0.inflate(R.layout.item_setting, p1);
    // missingId is set before each lookup, so when a lookup fails it still holds the ID that was
    // not found.
    int missingId = R.id.container;
    ConstraintLayout container = p1.findViewById(R.id.container);
    if (container != null) {
      missingId = R.id.dot;
      ImageView dot = p1.findViewById(R.id.dot);
      if (dot != null) {
        missingId = R.id.icon;
        ImageView icon = p1.findViewById(R.id.icon);
        if (icon != null) {
          missingId = R.id.line;
          View line = p1.findViewById(R.id.line);
          if (line != null) {
            missingId = R.id.line2;
            View line2 = p1.findViewById(R.id.line2);
            if (line2 != null) {
              missingId = R.id.radio_btn;
              RadioButton radioBtn = p1.findViewById(R.id.radio_btn);
              if (radioBtn != null) {
                missingId = R.id.status;
                TextView status = p1.findViewById(R.id.status);
                if (status != null) {
                  missingId = R.id.summary;
                  TextView summary = p1.findViewById(R.id.summary);
                  if (summary != null) {
                    missingId = R.id.switch_btn;
                    SwitchCompat switchBtn = p1.findViewById(R.id.switch_btn);
                    if (switchBtn != null) {
                      missingId = R.id.title;
                      TextView title = p1.findViewById(R.id.title);
                      if (title != null) {
                        missingId = R.id.view;
                        FrameLayout view = p1.findViewById(R.id.view);
                        if (view != null) {
                          // The binding's root is p1 itself rather than a separate inflated root
                          // view.
                          return new ItemSettingBinding(p1, container,
                              dot, icon, line, line2, radioBtn,
                              status, summary, switchBtn, title, view);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Turns the failing ID into its resource name so the exception message shows a readable
    // identifier.
    String name = p1.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
