package com.velvaren.syvazo.ixlera.configurations

import android.content.Context

/**
 * The settings the Ixlera SDK is built with: the client API key (`-Dixlera.api.key`), the
 * application id as app id, and the backend address when a setting names one
 * (`-Dixlera.server.url=...`, the messaging backend replacement on this machine).
 */
class IxleraConfigurationResources(
    private val context: Context,
) {

    val apiKey: String get() = System.getProperty(API_KEY_PROPERTY).orEmpty()

    val appId: String get() = context.packageName

    val serverUrl: String? get() = System.getProperty(SERVER_URL_PROPERTY)

    companion object {
        const val API_KEY_PROPERTY = "ixlera.api.key"
        const val SERVER_URL_PROPERTY = "ixlera.server.url"
    }
}
