/*
 * Gives Koin a MainActivityFragmentIntentConsumer built with its no-argument constructor, so
 * neither the scope nor the parameters are used during creation.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.main.view.MainActivityFragmentIntentConsumer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MainActivityFragmentIntentConsumerDefinition : Function2<Scope, ParametersHolder, MainActivityFragmentIntentConsumer> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainActivityFragmentIntentConsumer {
        return MainActivityFragmentIntentConsumer(
        )
    }
}
