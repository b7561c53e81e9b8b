package com.velvaren.syvazo.authentication.login.viewmodel

class LoginFragmentStateObserver(private val onStateChanged: (LoginState) -> Unit) {

    private var lastState: LoginState? = null

    // Loading states are skipped; other states are passed on only when their class differs from the last one.
    fun dispatchState(newLoginState: LoginState) {
        when (newLoginState) {
            is LoadingLoginState -> Unit
            else -> {
                if (isStateChanged(lastState, newLoginState)) {
                    lastState = newLoginState
                    onStateChanged(newLoginState)
                }
            }
        }
    }

    /**
     * Only the runtime classes are compared, so a new state of the same class with different
     * fields is dropped. A null last state always counts as changed.
     */
    fun isStateChanged(lastState: LoginState?, newState: LoginState) =
        lastState?.javaClass != newState.javaClass
}
