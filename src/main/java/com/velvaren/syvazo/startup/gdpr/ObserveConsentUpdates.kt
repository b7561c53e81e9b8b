/*
 * Runs at startup and, on every GDPR settings emission, maintains consents and then publishes an
 * SdkManagementCompletionEvent on AppSdkManagementCompletionTrigger. The optional consent list
 * from that emission is captured and carried into the event. So each event holds the consents that
 * started its maintenance, even if newer settings arrived in the meantime.
 */
package com.velvaren.syvazo.startup.gdpr

import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.common.reactive.RxDisposableObserver
import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.feature.gdpr.usecase.MaintainGdprConsents
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.gdprdomain.settings.consent.AppSdkManagementCompletionTrigger
import com.velvaren.syvazo.gdprdomain.settings.consent.SdkManagementCompletionEvent
import timber.log.Timber

class ObserveConsentUpdates(
    private val maintainConsents: MaintainGdprConsents,
    private val manager: VelvarenGdprSettingsFacade,
    private val trigger: AppSdkManagementCompletionTrigger,
) : RunOnStartup {
    override fun invoke() {
        manager
            .observeSettings()
            .map { settings -> settings.optionalConsents }
            .subscribe(
                RxDisposableObserver.create(::onConsentsUpdated),
            )
    }

    private fun onConsentsUpdated(consents: List<GdprOptionalConsent>) {
        maintainConsents.maintainConsents()
            .subscribe(createMaintenanceObserver(consents))
    }

    private fun createMaintenanceObserver(consents: List<GdprOptionalConsent>): RxCompletableObserver =
        RxCompletableObserver
            .create()
            .setOnComplete {
                trigger.accept(
                    SdkManagementCompletionEvent(consents),
                )
            }.setOnError { error ->
                Timber.e("Consent maintenance failed: %s", error.message)
            }
}
