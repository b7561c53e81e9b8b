/*
 * Maps getRememberMeFlag() to an installation type: true gives NewInstallation, while false or
 * null both give ExistingUser.
 */
package com.velvaren.syvazo.startup.analytics

import com.velvaren.syvazo.userstate.UserStateHolder

internal class GetUserInstallationType(private val holder: UserStateHolder) {
    fun determineInstallationType(): UserInstallationType =
        if (holder.getRememberMeFlag() == true) {
            UserInstallationType.NewInstallation
        } else {
            UserInstallationType.ExistingUser
        }
}
