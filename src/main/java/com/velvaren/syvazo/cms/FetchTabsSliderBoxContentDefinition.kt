/*
 * Supplies a Koin definition that builds FetchTabsSliderBoxContent with one dependency from the
 * scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.slider.tab.FetchTabsSliderBoxContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FetchTabsSliderBoxContentDefinition : Function2<Scope, ParametersHolder, FetchTabsSliderBoxContent> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FetchTabsSliderBoxContent {
        // The single argument is resolved by type, so a missing registration fails here at
        // resolution time rather than later.
        return FetchTabsSliderBoxContent(scope.get())
    }
}
