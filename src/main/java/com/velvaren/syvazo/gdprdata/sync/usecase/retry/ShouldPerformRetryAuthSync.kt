package com.velvaren.syvazo.gdprdata.sync.usecase.retry

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.gdprdata.sync.SyncConsentsHelper

/**
 * Whether the device's consents, not yet saved on the signed-in user's account, are sent again now.
 */
class ShouldPerformRetryAuthSync(private val helper: SyncConsentsHelper) {
    operator fun invoke(data: GdprPrivacyData): Boolean =
        helper.shouldRetry(data.isAccepted, data.isAuthSyncedWithBackend, data.lastAuthSyncAttemptTime)
}
