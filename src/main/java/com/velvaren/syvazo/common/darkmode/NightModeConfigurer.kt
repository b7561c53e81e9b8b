/*
 * Pushes a night mode to the platform UiModeManager and then to AppCompat, with the platform call
 * made only on Android S and later.
 */
package com.velvaren.syvazo.common.darkmode

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import org.koin.core.annotation.Factory

@Factory
class NightModeConfigurer(
    private val wrapper: ApplicationContextWrapper
) {
    fun applyNightMode(
        defaultMode: Int,
        applicationMode: Int
    ) {
        // Without a UiModeManager the method returns early, so the AppCompat default is left
        // unchanged as well.
        val manager = getUiModeManager() ?: return
        setUiModeNightMode(manager, applicationMode)
        setDefaultNightMode(defaultMode)
    }

    fun setUiModeNightMode(
        manager: UiModeManager,
        applicationMode: Int
    ) {
        // setApplicationNightMode exists only from API 31, so older devices rely on the AppCompat
        // default alone.
        if (isAndroidSOrLater()) {
            manager.setApplicationNightMode(applicationMode)
        }
    }

    fun setDefaultNightMode(defaultMode: Int) {
        AppCompatDelegate.setDefaultNightMode(defaultMode)
    }

    fun isAndroidSOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    fun getUiModeManager(): UiModeManager? {
        return wrapper.applicationContext()
            .getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
    }
}
