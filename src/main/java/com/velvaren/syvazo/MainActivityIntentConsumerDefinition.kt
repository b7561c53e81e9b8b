/*
 * Creates a MainActivityIntentConsumer for Koin, handing it one dependency resolved from the scope
 * by the type of its only constructor parameter.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.main.view.MainActivityIntentConsumer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MainActivityIntentConsumerDefinition : Function2<Scope, ParametersHolder, MainActivityIntentConsumer> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainActivityIntentConsumer {
        return MainActivityIntentConsumer(
            scope.get(),
        )
    }
}
