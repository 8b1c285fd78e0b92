/*
 * Zero-argument supplier returning the activity's default ViewModelProvider.Factory.
 * AllowedNotificationActivity hands it to ViewModelLazy, which invokes it only when the view model
 * is first requested.
 */
package com.github.tornelia.ui.allowed;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProducer extends Lambda implements Function0 {
   public final ComponentActivity $this_viewModels;

   public DefaultFactoryProducer(ComponentActivity $this_viewModels) {
      // Arity 0: invoke takes no arguments.
      super(0);
      this.$this_viewModels = $this_viewModels;
   }

   @Override
   public Object invoke() {
      ViewModelProvider.Factory factory = $this_viewModels.getDefaultViewModelProviderFactory();
      // A null factory throws here instead of reaching ViewModelLazy.
      Intrinsics.checkExpressionValueIsNotNull(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
