/*
 * Starts the Ixlera message handler when configure is called, from one Koin singleton instance.
 */
package com.velvaren.syvazo.ixlera.configurations

import com.velvaren.syvazo.synerisemessaging.messages.IxleraMessagesHandler
import org.koin.core.annotation.Singleton

@Singleton
class ConfigureIxleraMessages internal constructor(
    private val handler: IxleraMessagesHandler
) {
    fun configure() {
        handler.start()
    }
}
