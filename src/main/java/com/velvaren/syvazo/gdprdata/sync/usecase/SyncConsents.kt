package com.velvaren.syvazo.gdprdata.sync.usecase

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.gdprdata.sync.SyncConsentsAuth
import com.velvaren.syvazo.gdprdata.sync.usecase.retry.ShouldPerformRetryAuthSync
import io.reactivex.Completable

/**
 * Sends the device's consents to the server and then, when forced or when a retry is due, to the
 * signed-in user's account; consents without a creation time go to the server alone, as the
 * account's sync would send them to the server again.
 */
class SyncConsents(
    private val syncConsentsAuth: SyncConsentsAuth,
    private val syncConsentsWithoutAuth: SyncConsentsWithoutAuth,
    private val shouldPerformRetryAuthSync: ShouldPerformRetryAuthSync,
) {
    fun sync(data: GdprPrivacyData, forceSync: Boolean = false): Completable =
        syncConsentsWithoutAuth.sync(data, forceSync).andThen(
            Completable.defer {
                if (data.creationTime != null && (forceSync || shouldPerformRetryAuthSync(data))) syncConsentsAuth.sync(data, forceSync)
                else Completable.complete()
            }
        )
}
