package com.velvaren.syvazo.gdprdata.sync.usecase

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.gdprdata.sync.SyncConsentsAuth
import io.reactivex.Completable

/**
 * Sends the device's consents to the signed-in user's account: consents that already have a
 * creation time go straight to the account; others are first saved on the server, which gives
 * them one.
 */
class SyncConsentsWithAuth(
    private val syncConsentWithCreationTime: SyncConsentWithCreationTime,
    private val syncConsentsWithoutAuth: SyncConsentsWithoutAuth,
) : SyncConsentsAuth {

    override fun sync(localSettings: GdprPrivacyData, forceSync: Boolean): Completable {
        val creationTime = localSettings.creationTime
            ?: return syncConsentsWithoutAuth.sync(localSettings, forceSync)
        return Completable.fromRunnable { syncConsentWithCreationTime.sync(localSettings, creationTime) }
    }
}
