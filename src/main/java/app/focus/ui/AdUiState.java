package app.focus.ui;

import com.github.tornelia.domain.model.Admob;

import j.o.c.g_2;
import j.o.c.k_2;

import k.a.l2.t0;

/**
 * Ad states: the shared Idle singleton, or Loaded, which holds an Admob flow.
 */
public abstract class AdUiState {

    public AdUiState(g_2 marker) {
    }

    public static final class Idle extends AdUiState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loaded extends AdUiState {

        public Loaded(t0<Admob> admob) {
            super(null);
            k_2.e(admob, "admob");
            this.admobFlow = admob;
        }

        public final t0<Admob> admobFlow;

    }

}
