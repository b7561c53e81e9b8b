/*
 * Supplies a Koin definition that builds GetSliderTabContent with one dependency looked up in the
 * scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.slider.tab.GetSliderTabContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetSliderTabContentDefinition : Function2<Scope, ParametersHolder, GetSliderTabContent> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GetSliderTabContent {
        // The dependency is looked up when invoke runs, not when this definition object is
        // created.
        return GetSliderTabContent(scope.get())
    }
}
