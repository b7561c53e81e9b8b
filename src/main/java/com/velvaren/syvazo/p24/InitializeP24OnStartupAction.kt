package com.velvaren.syvazo.p24

import com.velvaren.syvazo.entrypoint.RunOnStartup
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import pl.p24.sdk.CardChargeModule
import pl.p24.sdk.P24
import pl.p24.sdk.card.tokenize.CardTokenizeModule
import pl.p24.sdk.module.a

class InitializeP24OnStartupAction : RunOnStartup {

    companion object {
        /**
         * Key under which p24Module registers this action as a RunOnStartup, keeping it apart from
         * other RunOnStartup bindings.
         */
        val qualifier: StringQualifier = named("InitializeP24OnStartupAction")
    }

    // Installs the card charge and card tokenize modules into the P24 SDK
    override fun invoke() {
        P24.a(
            CardChargeModule,
            CardTokenizeModule
        )
    }
}
