package com.velvaren.syvazo.authstate.actions

/** One piece of clean-up that runs after the user signs out. */
interface AsynchronousActionAfterSignOut {
    fun execute()
}
