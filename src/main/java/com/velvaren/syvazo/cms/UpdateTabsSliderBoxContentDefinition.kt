/*
 * Supplies a Koin definition that builds UpdateTabsSliderBoxContent from one dependency taken from
 * the scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.slider.tab.UpdateTabsSliderBoxContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UpdateTabsSliderBoxContentDefinition :
    Function2<Scope, ParametersHolder, UpdateTabsSliderBoxContent> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): UpdateTabsSliderBoxContent {
        // Resolution happens inside invoke, so the dependency may come from any module loaded
        // before the first call.
        return UpdateTabsSliderBoxContent(
            scope.get()
        )
    }
}
