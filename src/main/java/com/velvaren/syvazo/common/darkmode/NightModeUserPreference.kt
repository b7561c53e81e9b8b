/*
 * Stores and reads the user's chosen dark-mode type, automatic, enabled or disabled.
 */
package com.velvaren.syvazo.common.darkmode

import com.velvaren.syvazo.domain.darkmode.AppDarkModeType

interface NightModeUserPreference {
    fun setMode(mode: AppDarkModeType)
    fun get(): AppDarkModeType
}
