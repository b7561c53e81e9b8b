package com.velvaren.syvazo.usecase

import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import io.reactivex.Completable

/**
 * Brings the remote config up once the consent settings are downloaded, so that the values are
 * fetched under the user's consents. A failed consent download does not hold the config back.
 */
class InitRemoteConfigWithConsents(
    private val gdprSettingsDownloaded: GdprSettingsDownloaded,
    private val waitForRemoteConfigUpdate: WaitForRemoteConfigUpdate,
) {
    fun execute(): Completable =
        gdprSettingsDownloaded.asCompletable()
            .onErrorComplete()
            .andThen(Completable.defer { waitForRemoteConfigUpdate() })
}
