/*
 * Room row for the top-level privacy settings. Its id defaults to 1, so every row built from the
 * domain object shares the same key. Consents and partners are not stored here.
 */
package com.velvaren.syvazo.storage.gdpr.schemas

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData

@Entity
data class DBGdprPrivacyData(
    @PrimaryKey val id: Long = 1L,
    val version: String,
    val isAccepted: Boolean,
    val privacyInfo: String,
    val consentsInfo: String,
    val creationTime: LocalDateTime?,
    val isSyncedWithBackend: Boolean,
    val backendSyncTime: LocalDateTime?,
    val isAuthSyncedWithBackend: Boolean,
    val backendAuthSyncTime: LocalDateTime?
) {

    /**
     * lastSyncAttemptTime is stored as backendSyncTime, and lastAuthSyncAttemptTime as
     * backendAuthSyncTime. The two time columns and creationTime are nullable, so settings that
     * were never synced store null. Wrapped texts are reduced to their value strings.
     */
    constructor(settings: GdprPrivacyData) : this(
        version = settings.version,
        isAccepted = settings.isAccepted,
        privacyInfo = settings.privacyInfo.value,
        consentsInfo = settings.consentsInfo.value,
        creationTime = settings.creationTime,
        isSyncedWithBackend = settings.isSyncedWithBackend,
        backendSyncTime = settings.lastSyncAttemptTime,
        isAuthSyncedWithBackend = settings.isAuthSyncedWithBackend,
        backendAuthSyncTime = settings.lastAuthSyncAttemptTime
    )

    companion object

}
