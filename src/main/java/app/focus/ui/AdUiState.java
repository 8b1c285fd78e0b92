/*
 * A closed set of ad screen states: Idle, a shared singleton, or Loaded, which wraps a shared flow
 * of Admob values.
 */
package app.focus.ui;

import com.github.tornelia.domain.model.Admob;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.SharedFlow;

public abstract class AdUiState {

    public AdUiState(DefaultConstructorMarker marker) {
    }

    public static final class Idle extends AdUiState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loaded extends AdUiState {

        public Loaded(SharedFlow<Admob> admob) {
            super(null);
            Intrinsics.checkNotNullParameter(admob, "admob");
            this.admobFlow = admob;
            // Both fields point to the same flow, and a null flow is rejected just above.
            this.adMarker = admob;
        }

        public final SharedFlow<Admob> admobFlow;

        public final SharedFlow<Admob> adMarker;

    }

}
