/*
 * Assembles a BoxesFactory from the scope's BoxFactories and SearchSessionTracker, so Koin can
 * create it as a definition.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.platformempikanalytics.SearchSessionTracker

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BoxesFactoryDefinition : (Scope, ParametersHolder) -> BoxesFactory {

    /**
     * Both lookups must succeed or Koin throws. parametersHolder is ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BoxesFactory =
        BoxesFactory(
            boxFactories = scope.get<BoxFactories>(),
            searchSessionTracker = scope.get<SearchSessionTracker>(),
        )
}
