package com.velvaren.syvazo.authentication.login.viewmodel

/**
 * One-off requests of the login view model to its fragment.
 */
sealed interface LoginEvent {

    /** The consents are settled: the fragment may try to sign in with a stored credential. */
    data object AttemptAutomatedLogin : LoginEvent
}
