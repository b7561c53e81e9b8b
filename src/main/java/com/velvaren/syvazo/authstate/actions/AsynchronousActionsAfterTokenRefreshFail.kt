/*
 * After a failed token refresh, calls clearUserData on each registered action in order.
 */
package com.velvaren.syvazo.authstate.actions

class AsynchronousActionsAfterTokenRefreshFail(
    vararg val actions: AsynchronousActionAfterTokenRefreshFail
) {

    fun dispatch() {
        actions.forEach(AsynchronousActionAfterTokenRefreshFail::clearUserData)
    }
}
