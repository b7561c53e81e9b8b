/*
 * Loads the initial GDPR settings through the data manager only when GDPR is enabled; otherwise
 * callers get a Maybe that completes with no value.
 */
package com.velvaren.syvazo.gdprdomain.settings.cases

import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.model.GdprSettingsBundle

import io.reactivex.Maybe

class FetchGdprSettings(private val manager: GdprSettingsDataManager) {
    fun fetchSettings() = if (manager.isGdprEnabled()) {
        fetchRemoteSettings()
    } else {
        emptySettings()
    }

    private fun emptySettings(): Maybe<GdprSettingsBundle> = Maybe.empty()

    private fun fetchRemoteSettings() = manager.loadInitialSettings()
}
