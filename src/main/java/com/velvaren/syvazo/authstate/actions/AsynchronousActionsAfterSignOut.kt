/*
 * Calls execute on each sign-out action in the order they were passed.
 */
package com.velvaren.syvazo.authstate.actions

class AsynchronousActionsAfterSignOut(
    vararg val actions: AsynchronousActionAfterSignOut
) {

    fun dispatch() {
        actions.forEach(AsynchronousActionAfterSignOut::execute)
    }
}
