/*
 * Supplies a Koin definition that builds FetchSliderTabContent from two dependencies taken from
 * the scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.slider.tab.FetchSliderTabContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FetchSliderTabContentDefinition :
    Function2<Scope, ParametersHolder, FetchSliderTabContent> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FetchSliderTabContent {
        // Arguments are filled in constructor order, and each scope.get() resolves by the type of
        // the parameter in its position.
        return FetchSliderTabContent(
            scope.get(),
            scope.get()
        )
    }
}
