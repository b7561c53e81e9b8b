/*
 * Binds a child scope to its parent and moves contents between them through a
 * MigrateScopeStrategy. migrate sends the child's contents into the parent, and populate sends the
 * parent's contents into the child. Both first check that each scope is open; if either is closed
 * they log a warning and skip the transfer. A failed transfer is logged and then rethrown.
 * openChild and closeChild act only on the child, so the parent's lifecycle is managed elsewhere.
 */
package com.velvaren.syvazo.domain.scope

class ChildScope<T : Any> internal constructor(
    val child: Scope<T>,
    private val parent: Scope<T>,
    private val logger: ScopeLogger,
) {
    fun closeChild() = child.close()

    fun migrate(strategy: MigrateScopeStrategy<*>) {
        // The child is checked first, so when both scopes are closed only the child-closed warning
        // is logged.
        when {
            !isChildOpen -> logCommitChildClosed()
            !isParentOpen -> logCommitParentClosed()
            else -> commit(strategy)
        }
    }

    fun openChild() = child.open()

    fun populate(strategy: MigrateScopeStrategy<*>) {
        when {
            !isChildOpen -> logPopulateChildClosed()
            !isParentOpen -> logPopulateParentClosed()
            else -> populateFromChild(strategy)
        }
    }

    val childId: ScopeId get() = child.id

    val isChildOpen: Boolean get() = child.isOpen
    val isParentOpen: Boolean get() = parent.isOpen

    fun logCommitChildClosed() = logger.logCommitChildClosed(child.id, parent.id)
    fun logCommitParentClosed() = logger.logCommitParentClosed(child.id, parent.id)
    fun logCommitError(cause: Throwable) = logger.logCommitError(child.id, parent.id, cause)
    fun logCommitSuccess() = logger.logCommitSuccess(child.id, parent.id)
    fun logPopulateChildClosed() = logger.logPopulateChildClosed(child.id, parent.id)
    fun logPopulateError(cause: Throwable) = logger.logPopulateError(child.id, parent.id, cause)
    fun logPopulateParentClosed() = logger.logPopulateParentClosed(child.id, parent.id)
    fun logPopulateSuccess() = logger.logPopulateSuccess(child.id, parent.id)

    /**
     * Passes the child as source and the parent as target. Unlike migrate, it does not check
     * whether either scope is open.
     */
    fun commit(strategy: MigrateScopeStrategy<*>) {
        try {
            strategy.transfer(child, parent)
            logCommitSuccess()
        } catch (cause: Throwable) {
            logCommitError(cause)
            // The failure is rethrown after logging, so the caller still sees it.
            throw cause
        }
    }

    // Transfers the parent's contents into the child.
    fun populateFromChild(strategy: MigrateScopeStrategy<*>) {
        try {
            strategy.transfer(parent, child)
            logPopulateSuccess()
        } catch (cause: Throwable) {
            logPopulateError(cause)
            throw cause
        }
    }
}
