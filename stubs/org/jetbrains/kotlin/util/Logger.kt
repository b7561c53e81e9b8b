// Stand-in for the Kotlin compiler's logger interface (not a runtime library): the members DummyLogger implements.
package org.jetbrains.kotlin.util

interface Logger {
    fun log(message: String)
    fun warning(message: String)
    fun error(message: String)

    @Deprecated("Use error(message) and then exit the compilation instead")
    fun fatal(message: String): Nothing
}
