/*
 * Configures the chat SDK on an IO thread, but only when the GDPR partner consent check passes;
 * otherwise it just logs and completes normally. Setup is the SDK configuration followed by the
 * colors and strings from ChatbotUiProvider.
 */
package com.velvaren.syvazo.chatbot

import ai.priledex.Priledex
import ai.priledex.PriledexConfiguration
import com.velvaren.syvazo.chatbot.chatbot.model.ChatbotUiProvider
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsPriledexPartnerAccepted
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.koin.core.annotation.Factory
import timber.log.Timber

@Factory
class PriledexInitializer(
    private val uiProvider: ChatbotUiProvider,
    private val isPriledexPartnerAccepted: IsPriledexPartnerAccepted
) {

    private fun createInitCompletable(data: PriledexConfiguration): Completable {
        // fromRunnable defers the work, so consent is read when the Completable is subscribed, not
        // when it is built.
        return Completable.fromRunnable {
            when (isPriledexPartnerAccepted.isAccepted()) {
                true -> initializeSdk(data)
                false -> logPartnerNotAccepted()
            }
        }
    }

    private fun logPartnerNotAccepted() {
        Timber.d("Priledex GDPR partner not accepted.")
    }

    private fun initializeSdk(data: PriledexConfiguration) {
        // The configuration is set before the UI provider applies its colors and strings.
        Priledex.setConfiguration(data)
        uiProvider.configurePriledex()
        Timber.d("Priledex SDK initialization finished.")
    }

    /**
     * The work runs on an IO thread; doOnError only logs, so the error still reaches the
     * subscriber.
     */
    fun initializeInBackground(data: PriledexConfiguration): Completable {
        return createInitCompletable(data)
            .doOnError { e ->
                logInitError(e)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun logInitError(e: Throwable) {
        Timber.e(e, "An error occurred while initializing Priledex SDK.")
    }
}
