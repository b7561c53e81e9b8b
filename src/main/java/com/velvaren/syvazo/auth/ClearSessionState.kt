/*
 * Tears down local sign-in state in a fixed order: the session is ended, then user and store state
 * are cleared, then network caches are invalidated and sign-out follow-up actions are dispatched.
 * SignOutUser calls clearSession only after the server logout completes.
 */
package com.velvaren.syvazo.auth

import com.velvaren.syvazo.authstate.actions.AsynchronousActionsAfterSignOut
import com.velvaren.syvazo.authstate.session.SessionStateChanger
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.storestate.StoreStateChanger
import com.velvaren.syvazo.userstate.UserStateChanger

import org.jetbrains.annotations.VisibleForTesting

@VisibleForTesting
class ClearSessionState(
    private val authenticationStateChanger: SessionStateChanger,
    private val doAfterTerminate: AsynchronousActionsAfterSignOut,
    private val networkCacheHolder: NetworkCacheHolder,
    private val storeStateChanger: StoreStateChanger,
    private val userStateChanger: UserStateChanger
) {

    /**
     * Runs synchronously on the caller's thread; an exception thrown by one step skips all later
     * steps.
     */
    fun clearSession() {
        // The session is ended first
        authenticationStateChanger.endSession()

        userStateChanger.signOut()
        storeStateChanger.clearStore()

        /**
         * After that network caches are invalidated
         * and additional actions related to user sign out are processed
         */
        networkCacheHolder.invalidateCaches()
        doAfterTerminate.dispatch()
    }
}
