/*
 * Reads the WhatsApp visible flag from the remote config holder on each call, with no caching
 * here.
 */
package com.velvaren.syvazo.menu.settings.usecase

import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import org.koin.core.annotation.Factory

@Factory
class IsWhatsAppVisible(
    private val remoteConfig: RemoteConfigDataHolder
) {

    fun isVisible(): Boolean = remoteConfig.whatsAppConfig().visible
}
