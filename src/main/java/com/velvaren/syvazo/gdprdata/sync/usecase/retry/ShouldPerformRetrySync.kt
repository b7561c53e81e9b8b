package com.velvaren.syvazo.gdprdata.sync.usecase.retry

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.gdprdata.sync.SyncConsentsHelper

/**
 * Whether the device's consents, not yet saved on the server, are sent again now.
 */
class ShouldPerformRetrySync(private val helper: SyncConsentsHelper) {
    operator fun invoke(data: GdprPrivacyData): Boolean =
        helper.shouldRetry(data.isAccepted, data.isSyncedWithBackend, data.lastSyncAttemptTime)
}
