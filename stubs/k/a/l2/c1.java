package k.a.l2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stands for kotlinx.coroutines' private StartedWhileSubscribed: `new c1(stop, expire)` is
 * SharingStarted.WhileSubscribed(stop, expire).
 */
public final class c1 implements SharingStarted {
    private final SharingStarted started;

    public c1(long stopTimeout, long replayExpiration) {
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeout, replayExpiration);
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return started.command(subscriptionCount);
    }
}
