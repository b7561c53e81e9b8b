package com.velvaren.syvazo.gdprdata.sync.usecase

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.gdprdata.sync.usecase.retry.ShouldPerformRetrySync
import io.reactivex.Completable

/**
 * Sends the device's consents to the server (not tied to an account) when forced or when a retry
 * is due; the outcome is saved by [SyncConsentsWithoutCreationTime].
 */
class SyncConsentsWithoutAuth(
    private val shouldPerformRetrySync: ShouldPerformRetrySync,
    private val syncConsentsWithoutCreationTime: SyncConsentsWithoutCreationTime,
) {
    fun sync(data: GdprPrivacyData, forceSync: Boolean = false): Completable = Completable.fromRunnable {
        if (forceSync || shouldPerformRetrySync(data)) syncConsentsWithoutCreationTime.sync(data, false)
    }
}
