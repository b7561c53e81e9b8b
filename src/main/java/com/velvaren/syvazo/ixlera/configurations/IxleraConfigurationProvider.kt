package com.velvaren.syvazo.ixlera.configurations

import android.app.Application
import com.ixlera.sdk.core.Ixlera

/**
 * Starts the Ixlera SDK's builder for the app: its client API key, the application id as app id,
 * the push service type, and the backend address when a setting names one
 * (`-Dixlera.server.url=...`, the messaging backend replacement on this machine); without it the
 * SDK's own address stays.
 */
class IxleraConfigurationProvider(
    private val messagingServiceTypeSupplier: MessagingServiceTypeSupplier,
) {

    fun createBuilder(application: Application): Ixlera.Builder =
        Ixlera.Builder.with(
            application,
            System.getProperty(API_KEY_PROPERTY).orEmpty(),
            application.packageName,
        ).mesaggingServiceType(
            messagingServiceTypeSupplier.getServiceType(),
        ).apply {
            System.getProperty(SERVER_URL_PROPERTY)?.let { baseUrl(it) }
        }

    companion object {
        const val API_KEY_PROPERTY = "ixlera.api.key"
        const val SERVER_URL_PROPERTY = "ixlera.server.url"
    }
}
