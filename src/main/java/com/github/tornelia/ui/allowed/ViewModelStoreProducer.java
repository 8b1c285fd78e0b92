/*
 * Zero-argument supplier returning the activity's ViewModelStore, called by ViewModelLazy on first
 * resolution of AllowedNotificationActivity's view model. The view model is therefore scoped to
 * that activity.
 */
package com.github.tornelia.ui.allowed;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
   public final ComponentActivity $this_viewModels;

   public ViewModelStoreProducer(ComponentActivity $this_viewModels) {
      super(0);
      this.$this_viewModels = $this_viewModels;
   }

   @Override
   public Object invoke() {
      ViewModelStore store = this.$this_viewModels.getViewModelStore();
      // A null store throws here instead of reaching ViewModelLazy.
      Intrinsics.checkExpressionValueIsNotNull(store, "viewModelStore");
      return store;
   }
}
