/*
 * Holds the shared mutable state for session timeouts: the listener, a pending timeout value, the
 * last-activity timestamp and a scope on the default dispatcher. SessionTimeoutLauncher reads and
 * writes these fields.
 */
package ai.priledex.chat.callbacks

import ai.priledex.PriledexOnSessionTimeoutListener
import ai.priledex.obfs.dispatch.DispatcherHolder
import ai.priledex.flow.ResettableScope
import ai.priledex.obfs.prefs.CredentialsLocalDataSource
import ai.priledex.obfs.usecase.LogoutCoordinator

internal class SessionTimeoutManager(
    val clearSessionUseCase: LogoutCoordinator,
    val localDataSource: CredentialsLocalDataSource,
    dispatchersProvider: DispatcherHolder,
) {
    var timeoutListener: PriledexOnSessionTimeoutListener? = null
    var pendingTimeout: Long? = null
    /**
     * Starts at construction time, so the timeout counts from creation until something updates
     * this value.
     */
    var lastActivityMillis: Long = System.currentTimeMillis()
    val scope = ResettableScope(dispatchersProvider.defaultDispatcher)
}
