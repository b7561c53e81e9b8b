/*
 * Startup action that initializes the messaging manager and then configures its messages, plus a
 * named Koin qualifier for this action.
 */
package com.velvaren.syvazo.ixlera

import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.messaging.ixlera.IxleraManager
import com.velvaren.syvazo.ixlera.configurations.ConfigureIxleraMessages
import org.koin.core.qualifier.named

class InitializeIxleraOnStartupAction(
    private val manager: IxleraManager,
    private val configureIxleraMessages: ConfigureIxleraMessages
) : RunOnStartup {

    override operator fun invoke() {
        // The manager is initialized before the message configuration runs.
        manager.init()
        configureIxleraMessages.configure()
    }

    companion object {
        internal val qualifier =
            named("InitializeIxleraOnStartupAction")
    }
}
