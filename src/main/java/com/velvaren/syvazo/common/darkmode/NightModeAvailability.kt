/*
 * Reports night mode as available only when the system configuration's night bits equal
 * UI_MODE_NIGHT_YES and remote config does not disable dark mode.
 */
package com.velvaren.syvazo.common.darkmode

import android.content.res.Configuration
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import org.koin.core.annotation.Factory

@Factory
class NightModeAvailability(
    private val context: ApplicationContextWrapper,
    private val remoteConfig: RemoteConfigDataHolder
) {
    fun isNightModeAvailable(): Boolean {
        return (context.resources().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES && !remoteConfig.isDarkModeDisabled()
    }
}
