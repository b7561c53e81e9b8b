/*
 * Checks both dispatchers with anonymous actions that record their calls into a list. Sign-out
 * actions run in the order they were passed to the constructor. During a token-refresh-fail
 * dispatch, an exception from one action propagates to the caller, and the actions after it never
 * run.
 */
package com.velvaren.syvazo.authstate.actions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AsynchronousActionsTest {

    @Test
    fun signOutRunsEveryActionInOrder() {
        val calls = mutableListOf<String>()
        AsynchronousActionsAfterSignOut(
            object : AsynchronousActionAfterSignOut { override fun execute() { calls += "cart" } },
            object : AsynchronousActionAfterSignOut { override fun execute() { calls += "widget" } },
        ).dispatch()

        assertEquals(listOf("cart", "widget"), calls)
    }

    @Test
    fun tokenRefreshFailStopsAtTheFirstFailingAction() {
        val calls = mutableListOf<String>()
        val actions = AsynchronousActionsAfterTokenRefreshFail(
            object : AsynchronousActionAfterTokenRefreshFail {
                override fun clearUserData() = throw IllegalStateException("storage")
            },
            object : AsynchronousActionAfterTokenRefreshFail {
                override fun clearUserData() { calls += "signOut" }
            },
        )

        assertThrows(IllegalStateException::class.java) { actions.dispatch() }
        assertEquals(emptyList<String>(), calls)
    }
}
