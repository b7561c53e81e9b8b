package com.velvaren.syvazo.ixlera.configurations

import android.app.Application
import com.ixlera.sdk.core.Ixlera

/**
 * Starts the Ixlera SDK's builder for the app: the client API key, app id and backend address
 * that [IxleraConfigurationResources] hold, and the push service type; without a backend address
 * the SDK's own stays.
 */
class IxleraConfigurationCreator(
    private val ixleraConfigurationResources: IxleraConfigurationResources,
    private val messagingServiceTypeSupplier: MessagingServiceTypeSupplier,
) {

    fun createBuilder(application: Application): Ixlera.Builder =
        Ixlera.Builder.with(
            application,
            ixleraConfigurationResources.apiKey,
            ixleraConfigurationResources.appId,
        ).mesaggingServiceType(
            messagingServiceTypeSupplier.getServiceType(),
        ).apply {
            ixleraConfigurationResources.serverUrl?.let { baseUrl(it) }
        }
}
