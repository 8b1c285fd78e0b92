package com.github.tornelia.ui.allowed;

import androidx.activity.ComponentActivity;

import e.r.q0;

import j.o.b.a;
import j.o.c.k_2;
import j.o.c.l_2;

public final class ViewModelStoreProducer extends l_2 implements a {
   public final ComponentActivity $this_viewModels;

   public ViewModelStoreProducer(ComponentActivity $this_viewModels) {
      super(0);
      this.$this_viewModels = $this_viewModels;
   }

   @Override
   public Object c() {
      // Fetched from the activity on each call and never cached here.
      q0 store = this.$this_viewModels.j();
      k_2.b(store, "viewModelStore");
      return store;
   }
}
