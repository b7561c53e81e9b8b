/*
 * Reports whether the user was already prompted by returning the state holder's isTrackingAllowed
 * result.
 */
package com.velvaren.syvazo.permission.pushnotification.model

import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.annotation.Factory

@Factory
internal class CheckPostNotificationsPrompted(
    private val state: UserStateHolder
) {

    fun wasPrompted(): Boolean = state.isTrackingAllowed()
}
