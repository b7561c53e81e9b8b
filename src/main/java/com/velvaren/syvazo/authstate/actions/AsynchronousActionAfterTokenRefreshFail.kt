package com.velvaren.syvazo.authstate.actions

/** One piece of clean-up that runs when the access token can't be refreshed. */
interface AsynchronousActionAfterTokenRefreshFail {
    fun clearUserData()
}
