/*
 * Detects whether the holder's user state differs from the one captured by the last saveState
 * call, and hasChanged stays false until saveState has run once.
 */
package com.velvaren.syvazo.browser.viewmodel

import com.velvaren.syvazo.userstate.UserState
import com.velvaren.syvazo.userstate.UserStateHolder

import org.koin.core.annotation.Factory

@Factory
class HomeUserStateTracker(
    private val holder: UserStateHolder
) {
    private var lastState: UserState? = null

    fun currentState(): UserState = holder.userState

    val hasChanged: Boolean get() {
        val prev = lastState ?: return false
        val now = currentState()
        return prev != now
    }

    fun saveState() {
        lastState = currentState()
    }
}
