package com.velvaren.syvazo.gdprdata.sync

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import io.reactivex.Completable

/**
 * Sends the consents stored on the device to the signed-in user's account.
 */
interface SyncConsentsAuth {
    fun sync(localSettings: GdprPrivacyData, forceSync: Boolean = false): Completable
}
