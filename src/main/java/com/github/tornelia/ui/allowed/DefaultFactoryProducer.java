package com.github.tornelia.ui.allowed;

import androidx.activity.ComponentActivity;

import e.r.p0;

import j.o.b.a;
import j.o.c.k_2;
import j.o.c.l_2;

public final class DefaultFactoryProducer extends l_2 implements a {
   public final ComponentActivity $this_viewModels;

   public DefaultFactoryProducer(ComponentActivity $this_viewModels) {
      super(0);
      this.$this_viewModels = $this_viewModels;
   }

   @Override
   public Object c() {
      // Taken from the activity on each call, not when the producer is created.
      p0.b factory = $this_viewModels.q();
      k_2.b(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
