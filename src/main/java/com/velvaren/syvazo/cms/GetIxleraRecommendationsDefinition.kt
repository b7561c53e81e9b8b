/*
 * Supplies a Koin definition that builds GetIxleraRecommendations from two dependencies held in
 * the scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.slider.tab.GetIxleraRecommendations
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetIxleraRecommendationsDefinition :
    Function2<Scope, ParametersHolder, GetIxleraRecommendations> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GetIxleraRecommendations {
        // Both scope.get() calls infer their type from the constructor, so if the two parameters
        // share a type they resolve the same definition.
        return GetIxleraRecommendations(
            scope.get(),
            scope.get()
        )
    }
}
