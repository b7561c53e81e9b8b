/*
 * Wraps the Rx-based GDPR settings and SDK completion sources as coroutine calls for the settings
 * screen.
 */
package com.velvaren.syvazo.feature.gdpr.settings.usecase

import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.domain.gdpr.consent.withAcceptedCodes
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.gdprdomain.settings.consent.AppSdkManagementCompletionTrigger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

import org.koin.core.annotation.Factory

@Factory
class GdprPrivacySettingsUseCases(
    private val sdkManagement: AppSdkManagementCompletionTrigger,
    private val settings: VelvarenGdprSettingsFacade
) {

    suspend fun awaitSettingsSync() {
        // await suspends until the Rx source finishes and rethrows its error, so a failed sync
        // reaches the caller as an exception.
        settings.syncSettings().await()
    }

    fun observeSdkManagement(): Flow<Unit> =
        sdkManagement.observeCompletions().asFlow().map { }

    suspend fun saveAcceptedConsents(
        consents: List<GdprOptionalConsent>,
        acceptedCodes: Set<Int>
    ) {
        settings.saveConsents(consents.withAcceptedCodes(acceptedCodes)).await()
    }
}
