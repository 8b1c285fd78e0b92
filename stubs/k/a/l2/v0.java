package k.a.l2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Stands for kotlinx.coroutines.flow.SharedFlowKt: MutableSharedFlow(replay, extraBufferCapacity,
 * onBufferOverflow) with the defaults that the mask marks (bit 0 replay, bit 1 extra capacity,
 * bit 2 overflow).
 */
public final class v0 {
    private v0() {
    }

    public static MutableSharedFlow a(int replay, int extraBufferCapacity, BufferOverflow overflow, int mask) {
        return SharedFlowKt.MutableSharedFlow((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow);
    }
}
