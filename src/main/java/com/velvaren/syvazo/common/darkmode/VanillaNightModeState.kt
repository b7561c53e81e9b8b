/*
 * Derives the effective dark state from the user's preference and from whether the system is in
 * night mode with dark mode allowed remotely.
 */
package com.velvaren.syvazo.common.darkmode

import com.velvaren.syvazo.domain.darkmode.AppDarkModeType
import org.koin.core.annotation.Factory

@Factory(binds = [NightModeState::class])
class VanillaNightModeState(
    private val availability: NightModeAvailability,
    private val nightModePreference: NightModeUserPreference
) : NightModeState {
    override fun isEnabled(): Boolean {
        val isAutomatic = nightModePreference.get().equals(AppDarkModeType.AUTOMATIC)
        val isAvailable = availability.isNightModeAvailable()
        val nightModeAutoAndNotAvailable = isAutomatic && !isAvailable

        // ENABLED is always dark and DISABLED never; AUTOMATIC is dark only when night mode is
        // available, falling through to the third branch.
        return when {
            nightModeAutoAndNotAvailable -> false
            nightModePreference.get() == AppDarkModeType.ENABLED -> true
            nightModePreference.get() != AppDarkModeType.DISABLED -> true
            else -> false
        }
    }
}
