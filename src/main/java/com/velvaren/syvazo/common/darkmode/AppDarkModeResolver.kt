/*
 * Picks and sets an activity's theme from the night-mode state or from a theme passed in the
 * launching intent, and hands app-wide mode setup to the bound AppModeConfigurer.
 */
package com.velvaren.syvazo.common.darkmode

import android.os.Build
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.view.PanelActivity
import java.lang.ref.WeakReference
import org.koin.core.annotation.Factory

@Factory
class AppDarkModeResolver(
    private val mode: AppModeConfigurer,
    private val nightModeState: NightModeState
) {
    fun getThemeStyle() = if (nightModeState.isEnabled()) {
        R.style.AppTheme_Dark
    } else {
        R.style.AppTheme_Light
    }

    fun isAndroidQOrLater(): Boolean = Build.VERSION.SDK_INT >= 29

    /**
     * Below API 29 the light theme is always set; from 29 an intent theme takes precedence over
     * the computed one, and a cleared reference makes the call do nothing.
     */
    fun applyTheme(activity: WeakReference<PanelActivity>) {
        if (isAndroidQOrLater()) {
            activity.get()?.apply {
                if (intent.hasExtra("ACTIVITY_THEME_KEY")) {
                    applyThemeFromIntent(this)
                } else {
                    setTheme(getThemeStyle())
                }
            }
        } else {
            activity.get()?.setTheme(R.style.AppTheme_Light)
        }
    }

    fun applyConfiguredMode() {
        mode.apply()
    }

    fun applyThemeFromIntent(activity: PanelActivity) {
        val currentThemeStyle = activity.intent.getIntExtra(
            "ACTIVITY_THEME_KEY",
            R.style.AppTheme_Light
        )

        // A missing extra reads as light, so both cases fall back to the state-based theme; any
        // other style is applied exactly as passed.
        if (currentThemeStyle == R.style.AppTheme_Light) {
            activity.setTheme(getThemeStyle())
        } else {
            activity.setTheme(currentThemeStyle)
        }
    }
}
