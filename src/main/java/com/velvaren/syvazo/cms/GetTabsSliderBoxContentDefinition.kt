/*
 * Supplies a Koin definition that builds GetTabsSliderBoxContent with one dependency resolved from
 * the scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.slider.tab.GetTabsSliderBoxContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetTabsSliderBoxContentDefinition : Function2<Scope, ParametersHolder, GetTabsSliderBoxContent> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GetTabsSliderBoxContent {
        // scope.get() infers its type from the constructor parameter, so no explicit type argument
        // is needed.
        return GetTabsSliderBoxContent(scope.get())
    }
}
