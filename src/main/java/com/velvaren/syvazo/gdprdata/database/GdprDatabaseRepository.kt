/*
 * Thin pass-through to the settings DAO and remote config. It reads and writes stored privacy data
 * and reports the remote GDPR flag, with no logic of its own.
 */
package com.velvaren.syvazo.gdprdata.database

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.storage.gdpr.dao.GdprPrivacySettingsDao
import io.reactivex.Completable
import io.reactivex.Maybe

class GdprDatabaseRepository(
    private val remoteConfig: RemoteConfigDataHolder,
    private val dao: GdprPrivacySettingsDao
) {

    fun isGdprEnabled(): Boolean {
        return remoteConfig.isGdprEnabled
    }

    /**
     * Returns the DAO's Maybe unchanged. Callers treat an empty result as "nothing stored" and
     * fall back to server-only data.
     */
    fun loadSettings(): Maybe<GdprPrivacyData> {
        return dao.retrieveSettings()
    }

    fun saveSettings(settings: GdprPrivacyData): Completable {
        return dao.saveSettings(settings)
    }
}
