package com.velvaren.syvazo.userstate

/** Ends the messaging SDK's user session when the shop user signs out. */
interface IxleraUserSessionTerminationManager {
    fun signOut()
}
