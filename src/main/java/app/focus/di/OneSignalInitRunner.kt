package app.focus.di

import com.onesignal.OneSignal
import kotlinx.coroutines.flow.FlowCollector

class OneSignalInitRunner(
    private val prompt: OneSignalInit,
    private val appId: String
) {

    suspend operator fun invoke(emit: FlowCollector<Unit>) {
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        // OneSignal Initialization
        // The application context is passed before the app id.
        OneSignal.initWithContext(prompt.application)
        OneSignal.setAppId(appId)

        // Emits once, only after both initialization calls return.
        emit.emit(Unit)
    }
}
