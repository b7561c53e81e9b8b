/*
 * Returns the WhatsApp phone number from the remote config holder's WhatsApp settings, read anew
 * on each call.
 */
package com.velvaren.syvazo.menu.settings.usecase

import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import org.koin.core.annotation.Factory

@Factory
class RetrieveWhatsAppNumber(
    private val remoteConfig: RemoteConfigDataHolder
) {

    fun execute(): String = remoteConfig.whatsAppConfig().phoneNumber
}
