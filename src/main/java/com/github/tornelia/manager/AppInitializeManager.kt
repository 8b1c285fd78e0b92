/*
 * Starts logging, analytics, push and ads setup in parallel on a background scope and returns at
 * once; a completion action runs after all four flows end.
 */
package com.github.tornelia.manager

import android.app.Application
import app.ads.NoOpAdListener
import app.analytics.AnalyticsInitializer
import app.focus.di.ApplicationProvider
import app.focus.di.OneSignalInitRunner
import app.logger.LoggerInit
import app.manager.InitCompletionAction
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion

/**
 * Runs the start-up tasks once: logging, analytics, push and the ads SDK.
 */
class AppInitializeManager(private val app: Application) {

    fun init() {
        // merge collects all four flows concurrently, so their order is not fixed, and one failure
        // cancels the rest before onCompletion runs.
        merge(
            LoggerInit(app).run(),
            AnalyticsInitializer().run(),
            // The OneSignal app id is not in the tree.
            flow { OneSignalInitRunner(ApplicationProvider(app), "")(this) },
            flow {
                MobileAds.initialize(app, NoOpAdListener.INSTANCE)
                // Emits as soon as initialize returns; it does not wait for the listener.
                emit(Unit)
            }
        ).onCompletion(InitCompletionAction(null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
            .launchIn(CoroutineScope(SupervisorJob() + Dispatchers.IO))
    }
}
