package app.focus.di

import f.h.j3
import kotlinx.coroutines.flow.FlowCollector

class OneSignalInitRunner(
    private val prompt: OneSignalInit,
    private val appId: String
) {

    suspend operator fun invoke(emit: FlowCollector<Unit>) {
        j3.g = 7
        // OneSignal Initialization
        j3.f_4 = 1
        // The application context is passed before the app id.
        j3.z(prompt.application)
        j3.O(appId)

        // Emits once, only after both initialization calls return.
        emit.emit(Unit)
    }
}
