package k.a.k2;

import kotlinx.coroutines.channels.Channel;

/**
 * Stands for kotlinx.coroutines.channels.Channel: `a.b` is Channel.Factory's internal
 * CHANNEL_DEFAULT_CAPACITY.
 */
public interface f_2 {
    final class a {
        public static final int b = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
    }
}
