/*
 * Writes true through UserStateChanger when the app reports a fresh installation type; an update
 * writes nothing.
 */
package com.velvaren.syvazo.browser.usecase

import android.content.Context
import com.velvaren.syvazo.common.InstallationType
import com.velvaren.syvazo.common.extension.getInstallationType
import com.velvaren.syvazo.userstate.UserStateChanger
import org.koin.core.annotation.Factory

@Factory
class SaveFreshInstallAfterShire(
    private val context: Context,
    private val changer: UserStateChanger
) {

    fun execute() {
        saveFreshInstallFlag()
    }

    private fun saveFreshInstallFlag() {
        when (context.getInstallationType()) {
            // An update leaves any value stored earlier as it is, since only the fresh-install
            // branch calls the changer.
            InstallationType.FRESH_INSTALL -> changer.setPreferenceValue(true)
            InstallationType.UPDATE -> Unit
        }
    }
}
