package app.util;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Stands for Hilt's ApplicationContextModule_ProvideContextFactory: `provideContext` hands on to it.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static Context provideContext(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }
}
