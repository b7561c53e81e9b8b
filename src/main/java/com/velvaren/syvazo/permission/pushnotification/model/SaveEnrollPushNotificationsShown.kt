/*
 * Records that the enrollment prompt was shown by setting the user state flag to true.
 */
package com.velvaren.syvazo.permission.pushnotification.model

import com.velvaren.syvazo.userstate.UserStateChanger
import org.koin.core.annotation.Factory

@Factory
internal class SaveEnrollPushNotificationsShown(
    private val state: UserStateChanger
) {

    fun saveShown() {
        state.setStateFlag(true)
    }
}
