/*
 * Returns a cold flow that, on each collection, creates the shared AppDatabaseHolder instance if
 * absent, touches the Firebase analytics instance, then emits once.
 */
package app.analytics

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AnalyticsInitializer {

    fun run(): Flow<Unit> = flow {
        if (AppDatabaseHolder.instance == null) {
            AppDatabaseHolder.instance = AppDatabaseHolder(null)
        }
        // Creates the shared analytics instance on first access
        Firebase.analytics
        emit(Unit)
    }
}
