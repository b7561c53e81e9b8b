package com.velvaren.syvazo.gdprdata.sync.usecase

import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.common.reactive.RxDisposableObserver
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.consent.GdprAcceptedConsentsParams
import com.velvaren.syvazo.domain.gdpr.consent.GdprAcceptedConsentsResponse
import com.velvaren.syvazo.gdprdata.database.GdprDatabaseRepository
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.gdprdata.network.GdprNetworkRepository
import com.velvaren.syvazo.gdprdata.sync.usecase.retry.ShouldPerformRetryAuthSync
import com.velvaren.syvazo.network.model.Resource

import timber.log.Timber

/**
 * Synchronizes consents with the server for privacy data that has no creation time yet.
 */
class SyncConsentsWithoutCreationTime(
    private val networkRepository: GdprNetworkRepository,
    private val databaseRepository: GdprDatabaseRepository,
    private val shouldPerformRetryAuthSync: ShouldPerformRetryAuthSync,
    private val syncConsentWithCreationTime: SyncConsentWithCreationTime,
    private val cache: GdprSettingsCache,
) {

    /**
     * Fetches accepted consents from the server for [data] and saves the outcome.
     */
    fun sync(data: GdprPrivacyData, isAuthSyncRequest: Boolean) {
        fetchAcceptedConsents(data, isAuthSyncRequest)
    }

    /**
     * Merges local consents with consents downloaded from the server and invokes [SyncConsentWithCreationTime] use case with merged consents.
     */
    private fun fetchAcceptedConsents(privacyData: GdprPrivacyData, isAuthSyncRequest: Boolean) {
        val acceptedConsentsParams = GdprAcceptedConsentsParams(privacyData)
        // The subscription is not kept, so sync returns at once and the result is handled
        // asynchronously.
        networkRepository
            .fetchAcceptedConsents(acceptedConsentsParams)
            .subscribe(RxDisposableObserver.create { resource -> handleRequestResult(privacyData, resource, isAuthSyncRequest) })
    }

    private fun handleRequestResult(
        localData: GdprPrivacyData,
        result: Resource<GdprAcceptedConsentsResponse>,
        authSyncRequest: Boolean,
    ) {
        // The answer for consents that the user has changed since is dropped: the newer choice's
        // own sync saves its outcome.
        if (cache.holdsOtherChoiceThan(localData)) return
        // Each branch runs only for its own case, so one result leads to at most one save.
        result.ifData { handleRequestSuccess(localData, authSyncRequest, it) }
        result.ifError { handleRequestError(localData, authSyncRequest) }
    }

    private fun handleRequestSuccess(
        localData: GdprPrivacyData,
        authSyncRequest: Boolean,
        result: GdprAcceptedConsentsResponse,
    ) {
        applyAcceptedConsents(result, localData, authSyncRequest)
    }

    private fun handleRequestError(
        localData: GdprPrivacyData,
        authSyncRequest: Boolean,
    ) {
        saveWithCurrentTime(localData, authSyncRequest)
    }

    /**
     * Invokes [SyncConsentWithCreationTime] only when [GdprPrivacyData.creationTime] is present.
     * If it's not an auth sync request, [shouldPerformRetryAuthSync] has to return true as well.
     */
    private fun syncWithCreationTimeIfNeeded(localData: GdprPrivacyData, authSyncRequest: Boolean) {
        // Auth sync requests skip the retry check. Both branches still need a non-null
        // creationTime before calling the use case.
        if (authSyncRequest) {
            val creationTime = localData.creationTime
            if (creationTime != null) {
                syncConsentWithCreationTime.sync(localData, creationTime)
            }
        } else if (shouldPerformRetryAuthSync(localData)) {
            val creationTime = localData.creationTime
            if (creationTime != null) {
                syncConsentWithCreationTime.sync(localData, creationTime)
            }
        }
    }

    /**
     * Resets the server state of [privacyData] with the current time and saves it to persistent storage and in memory cache.
     */
    private fun saveWithCurrentTime(privacyData: GdprPrivacyData, isAuthSyncRequest: Boolean) {
        val mergedPrivacyData = privacyData.withCurrentCreationTime(isAuthSyncRequest)
        // This save has no follow-up sync, so after a failed fetch the data stays marked as not
        // synced with the server.
        databaseRepository.saveSettings(mergedPrivacyData).subscribe(createSaveSettingsObserver())
        cache.update(mergedPrivacyData)
    }

    /**
     * Marks the local consents as synced with the server ([GdprPrivacyData.isSyncedWithBackend]).
     */
    private fun applyAcceptedConsents(
        result: GdprAcceptedConsentsResponse,
        localData: GdprPrivacyData,
        isAuthSyncRequest: Boolean,
    ) {
        // The server answers with the time it stored the consents; every field of localData,
        // including creationTime, is kept, so the follow-up sync runs only if localData already
        // had a creation time.
        val mergedPrivacyData = localData.copy(
            isSyncedWithBackend = true,
            lastSyncAttemptTime = LocalDateTime.now()
        )
        saveSettings(mergedPrivacyData, isAuthSyncRequest)
    }

    /**
     * Save [privacyData] to persistent storage and in memory cache.
     */
    private fun saveSettings(privacyData: GdprPrivacyData, isAuthSyncRequest: Boolean) {
        // The follow-up sync runs only after the database write completes, so it never starts from
        // unsaved data. If the save fails, only an error is logged.
        databaseRepository.saveSettings(privacyData).subscribe(
            RxCompletableObserver.create()
                .setOnComplete { syncWithCreationTimeIfNeeded(privacyData, isAuthSyncRequest) }
                .setOnError(::onSaveSettingsError)
        )
        // The cache is updated right away without waiting for the write, so memory holds the new
        // data even if the database save later fails.
        cache.update(privacyData)
    }

    private fun createSaveSettingsObserver(): RxCompletableObserver =
        RxCompletableObserver.create()
            .setOnComplete(::onSaveSettingsSuccess)
            .setOnError(::onSaveSettingsError)

    /**
     * Marks the data as not synced and sets current time as [GdprPrivacyData.lastSyncAttemptTime], and for an auth sync request
     * also as [GdprPrivacyData.creationTime].
     */
    private fun GdprPrivacyData.withCurrentCreationTime(isAuthSyncRequest: Boolean): GdprPrivacyData {
        return when (isAuthSyncRequest) {
            // Only an auth sync request stamps a new creationTime and resets isAuthSynced.
            // Otherwise any existing creationTime is kept.
            true -> copy(
                isSyncedWithBackend = false,
                lastSyncAttemptTime = LocalDateTime.now(),
                isAuthSyncedWithBackend = false,
                creationTime = LocalDateTime.now()
            )
            false -> copy(
                isSyncedWithBackend = false,
                lastSyncAttemptTime = LocalDateTime.now()
            )
        }
    }

    private fun onSaveSettingsSuccess() {
        Timber.tag(TAG).i("Successfully saved privacy settings.")
    }

    private fun onSaveSettingsError(e: Throwable) {
        Timber.tag(TAG).e(e, "Failed to save privacy settings.")
    }

    companion object {
        private const val TAG = "GDPR"
    }
}
