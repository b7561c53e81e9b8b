package com.velvaren.syvazo.gdprdata.sync

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.gdprdata.database.GdprDatabaseRepository

/**
 * Decides whether a consents sync that has not yet succeeded is tried again: only with GDPR on, for
 * consents the user has accepted, and at most once per [RETRY_INTERVAL_MINUTES] after the last attempt.
 */
class SyncConsentsHelper(private val databaseRepository: GdprDatabaseRepository) {

    fun shouldRetry(isAccepted: Boolean, isSynced: Boolean, lastAttempt: LocalDateTime?): Boolean {
        if (!databaseRepository.isGdprEnabled() || !isAccepted || isSynced) return false
        if (lastAttempt == null) return true
        val nextAttempt = lastAttempt.value.plusMinutes(RETRY_INTERVAL_MINUTES)
        return !LocalDateTime.now().value.isBefore(nextAttempt)
    }

    companion object {
        const val RETRY_INTERVAL_MINUTES = 60L
    }
}
