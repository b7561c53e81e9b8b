package com.velvaren.syvazo.gdprdata.sync.usecase

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.consent.GdprUserAuthAcceptedConsentsParams
import com.velvaren.syvazo.gdprdata.database.GdprDatabaseRepository
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.gdprdata.network.GdprNetworkRepository
import timber.log.Timber

/**
 * Saves the device's consents, given at [creationTime], on the signed-in user's account and marks
 * them as synced with it; a failed upload is marked with its time so that it is retried later.
 * Either way the result is stored on the device and in memory.
 */
class SyncConsentWithCreationTime(
    private val networkRepository: GdprNetworkRepository,
    private val databaseRepository: GdprDatabaseRepository,
    private val cache: GdprSettingsCache,
) {
    fun sync(data: GdprPrivacyData, creationTime: LocalDateTime) {
        networkRepository.saveUserConsents(GdprUserAuthAcceptedConsentsParams(data, creationTime))
            .subscribe(
                { save(data.copy(isAuthSyncedWithBackend = true, lastAuthSyncAttemptTime = LocalDateTime.now())) },
                { error ->
                    Timber.tag(TAG).e(error, "Failed to save consents on the user's account.")
                    save(data.copy(isAuthSyncedWithBackend = false, lastAuthSyncAttemptTime = LocalDateTime.now()))
                },
            )
    }

    private fun save(data: GdprPrivacyData) {
        databaseRepository.saveSettings(data).subscribe(
            { Timber.tag(TAG).i("Saved privacy settings after the account sync.") },
            { Timber.tag(TAG).e(it, "Failed to save privacy settings.") },
        )
        cache.update(data)
    }

    private companion object {
        const val TAG = "GDPR"
    }
}
