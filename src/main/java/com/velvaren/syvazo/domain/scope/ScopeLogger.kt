/*
 * Turns scope lifecycle and transfer events into tagged log lines and sends them to a
 * ScopeLoggerSource. Successful opens, closes, commits and populates are logged at info level.
 * Actions skipped because a scope is already open or already closed, or because a scope is closed,
 * are logged at warn level with no cause. Failures are logged at error level with their cause.
 * Each message is built with String.format, which fills the %s placeholders with the raw id values
 * in order.
 */
package com.velvaren.syvazo.domain.scope

import org.koin.core.annotation.Factory

@Factory
class ScopeLogger internal constructor(private val source: ScopeLoggerSource) {
    private companion object {
        const val TAG = "ScopeLogger"

        const val LOG_CLOSE_SUCCESS = "Scope closed: '%s'"

        const val LOG_CLOSE_ERROR = "Failed to close scope: '%s'"

        /**
         * In every two-id template the child id comes first and the parent id second, which
         * matches the argument order of each caller.
         */
        const val LOG_COMMIT_SUCCESS = "Committed '%s' to parent '%s'"

        const val LOG_COMMIT_ERROR = "Failed to commit '%s' to '%s'"

        const val LOG_COMMIT_ERROR_CLOSED_CHILD = "Cannot commit '%s' to '%s': child closed"

        const val LOG_COMMIT_ERROR_CLOSED_PARENT = "Cannot commit '%s' to '%s': parent closed"

        const val LOG_OPEN_SUCCESS = "Scope opened: '%s'"

        const val LOG_OPEN_ERROR = "Failed to open scope: '%s'"

        const val LOG_POPULATE_ERROR = "Failed to populate '%s' from '%s'"

        const val LOG_POPULATE_ERROR_CLOSED_CHILD = "Cannot populate '%s' from '%s': child closed"

        const val LOG_POPULATE_ERROR__CLOSED_PARENT = "Cannot populate '%s' from '%s': parent closed"

        const val LOG_POPULATE_SUCCESS = "Populated '%s' from parent '%s'"

        const val LOG_ALREADY_CLOSED = "Scope already closed: '%s'"

        const val LOG_ALREADY_OPENED = "Scope already open: '%s'"
    }

    /**
     * The id is inserted as an argument and not as part of the format string, so a percent sign
     * inside an id is printed as it is.
     */
    fun logClosed(id: ScopeId) = source.info(
        TAG,
        String.format(LOG_CLOSE_SUCCESS, id.value),
    )

    fun logCloseError(id: ScopeId, cause: Throwable) = source.error(
        TAG,
        String.format(LOG_CLOSE_ERROR, id.value),
        cause,
    )

    /**
     * Logged at warn level because the commit was skipped, not failed, so there is no cause to
     * attach.
     */
    fun logCommitChildClosed(childId: ScopeId, parentId: ScopeId) = source.warn(
        TAG,
        String.format(LOG_COMMIT_ERROR_CLOSED_CHILD, childId.value, parentId.value),
    )

    fun logCommitParentClosed(childId: ScopeId, parentId: ScopeId) = source.warn(
        TAG,
        String.format(LOG_COMMIT_ERROR_CLOSED_PARENT, childId.value, parentId.value),
    )

    /**
     * ChildScope calls this before rethrowing, so the same cause also reaches the caller.
     */
    fun logCommitError(childId: ScopeId, parentId: ScopeId, cause: Throwable) = source.error(
        TAG,
        String.format(LOG_COMMIT_ERROR, childId.value, parentId.value),
        cause
    )

    fun logCommitSuccess(childId: ScopeId, parentId: ScopeId) = source.info(
        TAG,
        String.format(LOG_COMMIT_SUCCESS, childId.value, parentId.value),
    )

    fun logOpened(id: ScopeId) = source.info(
        TAG,
        String.format(LOG_OPEN_SUCCESS, id.value),
    )

    fun logOpenError(id: ScopeId, cause: Throwable) = source.error(
        TAG,
        String.format(LOG_OPEN_ERROR, id.value),
        cause,
    )

    /**
     * Both populate warnings keep the child-then-parent order even though the transfer runs from
     * parent to child.
     */
    fun logPopulateChildClosed(childId: ScopeId, parentId: ScopeId) = source.warn(
        TAG,
        String.format(LOG_POPULATE_ERROR_CLOSED_CHILD, childId.value, parentId.value),
    )

    fun logPopulateSuccess(childId: ScopeId, parentId: ScopeId) = source.info(
        TAG,
        String.format(LOG_POPULATE_SUCCESS, childId.value, parentId.value),
    )

    fun logPopulateParentClosed(childId: ScopeId, parentId: ScopeId) = source.warn(
        TAG,
        String.format(LOG_POPULATE_ERROR__CLOSED_PARENT, childId.value, parentId.value),
    )

    fun logPopulateError(childId: ScopeId, parentId: ScopeId, cause: Throwable) = source.error(
        TAG,
        String.format(LOG_POPULATE_ERROR, childId.value, parentId.value),
        cause
    )

    /**
     * Scope calls this when close runs on an id the source no longer contains, so repeated closes
     * leave a warning instead of an error.
     */
    fun logAlreadyClosed(id: ScopeId) = source.warn(
        TAG,
        String.format(LOG_ALREADY_CLOSED, id.value),
    )

    fun logAlreadyOpen(id: ScopeId) = source.warn(
        TAG,
        String.format(LOG_ALREADY_OPENED, id.value),
    )
}
