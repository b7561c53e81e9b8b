package com.velvaren.syvazo

import com.velvaren.syvazo.entrypoint.RunOnStartup
import timber.log.Timber

/**
 * Holds the actions that run once when the process starts and runs them, in the order of the set,
 * when the application calls [initialize]. An action that throws is logged and the rest still run.
 */
class VelvarenDispatcher(
    private val actions: Set<RunOnStartup>,
) {
    private var initialized = false

    fun initialize() {
        if (initialized) return
        initialized = true
        actions.forEach { action ->
            try {
                action()
            } catch (error: RuntimeException) {
                Timber.e(error, "Startup action %s failed.", action.javaClass.simpleName)
            }
        }
    }
}
