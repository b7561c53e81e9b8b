/*
 * Creates a BoxEventConsumer wired to a BoxNavigator and a SystemNavigator, both resolved from the
 * Koin scope it is invoked with.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.navigation.BoxEventConsumer
import com.velvaren.syvazo.cms.navigation.BoxNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BoxEventConsumerDefinition : (Scope, ParametersHolder) -> BoxEventConsumer {

    /**
     * Call-time parameters are ignored, so both navigators must already have definitions in the
     * scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BoxEventConsumer =
        BoxEventConsumer(
            navigator = scope.get<BoxNavigator>(),
            systemNavigator = scope.get<SystemNavigator>(),
        )
}
