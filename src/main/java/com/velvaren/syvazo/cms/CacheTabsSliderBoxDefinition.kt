/*
 * Supplies a Koin definition for CacheTabsSliderBox, which needs nothing from the scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.slider.tab.CacheTabsSliderBox
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CacheTabsSliderBoxDefinition : Function2<Scope, ParametersHolder, CacheTabsSliderBox> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CacheTabsSliderBox {
        // Every invoke call returns a new instance, so whether it is shared depends on how the
        // definition is registered.
        return CacheTabsSliderBox()
    }
}
