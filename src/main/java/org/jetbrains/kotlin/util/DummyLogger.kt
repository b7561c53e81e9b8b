/*
 * Implements Logger by printing every message to standard output, prefixing warnings with "w: "
 * and errors with "e: ".
 */
package org.jetbrains.kotlin.util

import kotlin.system.exitProcess

object DummyLogger : Logger {

    override fun warning(message: String) {
        println("w: $message")
    }

    override fun error(message: String) {
        println("e: $message")
    }

    @Deprecated("Use error(message) and then exit the compilation instead")
    override fun fatal(message: String): Nothing {
        error(message)
        // Ends the whole process with status 1, so fatal never returns.
        exitProcess(1)
    }

    override fun log(message: String) {
        println(message)
    }
}
