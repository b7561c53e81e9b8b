/*
 * Wraps the scope's AppNavigator in a new BoxNavigator each time Koin invokes this definition.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.navigation.BoxNavigator
import com.velvaren.syvazo.common.navigation.AppNavigator

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BoxNavigatorDefinition : (Scope, ParametersHolder) -> BoxNavigator {

    /**
     * Koin throws if AppNavigator has no definition. parametersHolder is unused.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BoxNavigator =
        BoxNavigator(
            navigator = scope.get<AppNavigator>(),
        )
}
