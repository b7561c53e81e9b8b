package com.velvaren.syvazo.common.error.networkconnection.model

/**
 * A handled error reported as a non-fatal: it carries its own message and takes the stack trace of
 * its cause, so the report points at where the original error came from.
 */
open class NonFatalCustomStackTraceException(
    message: String,
    cause: Throwable,
) : Exception(message, cause) {

    init {
        stackTrace = cause.stackTrace
    }
}
