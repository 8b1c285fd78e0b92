/*
 * Installs Timber logging when the returned flow is collected. FileLineTree is always planted. If
 * an external cache directory exists, a JulLogTree is also planted that writes through a
 * java.util.logging FileHandler to rotating files in that directory.
 */
package app.logger

import android.content.Context
import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.util.logging.FileHandler
import java.util.logging.Level
import java.util.logging.Logger

class LoggerInit(
    private val context: Context
) {

    fun run(): Flow<Unit> {
        return flow {
            Timber.plant(FileLineTree())

            // When externalCacheDir is null, only FileLineTree is planted, and the flow still
            // emits Unit.
            context.externalCacheDir?.let { cacheDir ->
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                // FileHandler replaces %g with the generation number, so five files give
                // logcat_0.log through logcat_4.log.
                val logFilePattern = "${cacheDir.path}/logcat_%g.log"
                val logger: Logger = JulLogTree.RecordLogger("FileLoggerTree", null)
                // Level.ALL lets this logger pass every record on to its handlers.
                logger.level = Level.ALL
                val fileHandler: FileHandler
                if (logger.handlers.isEmpty()) {
                    // rotating log files: up to 5 files of 5 MB each, appending
                    fileHandler = FileHandler(logFilePattern, 5242880, 5, true)
                    fileHandler.formatter = JulLogTree.MessageFormatter()
                    logger.addHandler(fileHandler)
                } else {
                    // The logger already has handlers, so its first handler is cast to FileHandler
                    // and reused instead of opening the files again.
                    fileHandler = logger.handlers[0] as FileHandler
                }
                // send logs to file
                Timber.plant(
                    JulLogTree(
                        type = Log.VERBOSE,
                        logger = logger,
                        fileHandler = fileHandler,
                        fileName = logFilePattern,
                        fileCount = 5
                    )
                )
            }
            // Emits once, after all trees are planted.
            emit(Unit)
        }
    }
}
