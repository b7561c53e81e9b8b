/*
 * Suspends the caller until the GDPR settings download ends, turning its RxJava Completable into a
 * coroutine wait.
 */
package com.velvaren.syvazo.gdprdomain.settings.consent.usecase

import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import kotlinx.coroutines.rx2.await

class AwaitConsentsDownloaded(
    private val downloaded: GdprSettingsDownloaded,
) {

    suspend fun awaitDownload() {
        // A failed download also ends the wait
        downloaded.asCompletable().onErrorComplete().await()
    }
}
