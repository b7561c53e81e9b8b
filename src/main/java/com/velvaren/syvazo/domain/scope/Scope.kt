/*
 * Wraps one scope id held in a ScopeSource. open registers the id with its qualifier, close asks
 * the source to close it, and get fetches a held instance by type. Open state is read from the
 * source on every call, so a repeated open or close only logs a warning. Failures while
 * registering or closing are logged and rethrown.
 */
package com.velvaren.syvazo.domain.scope

import kotlin.reflect.KClass

class Scope<out T : Any> internal constructor(
    val id: ScopeId,
    private val qualifier: KClass<out T>,
    val source: ScopeSource,
    private val logger: ScopeLogger,
) {
    fun close() {
        if (isOpen) doClose() else logAlreadyClosed()
    }
    fun open() {
        if (isOpen) logAlreadyOpen() else doOpen()
    }

    val isOpen: Boolean get() = source.contains(id)

    fun doOpen() {
        try {
            source.register(id, qualifier)
            logger.logOpened(id)
        } catch (cause: Throwable) {
            logger.logOpenError(id, cause)
            throw cause
        }
    }

    fun doClose() {
        try {
            source.close(id)
            logger.logClosed(id)
        } catch (cause: Throwable) {
            logger.logCloseError(id, cause)
            throw cause
        }
    }

    /** The instance of [R] that this scope holds. */
    inline fun <reified R : Any> get(): R = source.getInstance(id, R::class)

    fun logAlreadyClosed() = logger.logAlreadyClosed(id)
    fun logAlreadyOpen() = logger.logAlreadyOpen(id)
}
