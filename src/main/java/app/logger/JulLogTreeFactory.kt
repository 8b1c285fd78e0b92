/*
 * Forwards all five arguments, in order, to JulLogTree's constructor through a private alias and
 * adds nothing.
 */
package app.logger

import java.util.logging.FileHandler
import java.util.logging.Logger

private typealias JavaJulLogTree = JulLogTree

/** JulLogTree's constructor under the argument names its Kotlin caller uses. */
fun JulLogTree(type: Int, logger: Logger, fileHandler: FileHandler, fileName: String, fileCount: Int) =
    JavaJulLogTree(type, logger, fileHandler, fileName, fileCount)
