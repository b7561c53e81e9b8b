/*
 * Starts the Clarity client after the GDPR settings download finishes, and only if the Clarity
 * partner is enabled at that point. invoke returns at once; the wait, the switch to the main
 * thread and the consent check run later in one fire-and-forget Rx chain.
 */
package com.velvaren.syvazo.clarity.usecase

import com.velvaren.syvazo.clarity.ClarityClient
import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.annotation.Single

@Single
internal class InitializeClarity(
    private val client: ClarityClient,
    private val consentsDownloaded: GdprSettingsDownloaded,
    private val isTrackingAllowed: IsClarityTrackingAllowed
) {

    operator fun invoke() {
        runOnConsent(::initializeClarity)
    }

    // Runs the action on the main thread once the GDPR settings have been downloaded
    private fun runOnConsent(action: () -> Unit) {
        consentsDownloaded.awaitDownloaded()
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(CompletableSource { action() })
            .subscribeWith(RxCompletableObserver())
    }

    private fun initializeClarity() {
        // Consent is read when this runs, after the download, so the downloaded settings decide
        // rather than those present when invoke was called.
        if (isTrackingAllowed()) {
            client.initialize()
        }
    }
}
