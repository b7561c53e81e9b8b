/*
 * Builds LoadTabsSliderBox for Koin from the tabs slider box cache and two loaders, so resolving
 * it also resolves the LoadSliderTabContent and LoadTabsSliderBoxContent definitions and, through
 * them, their own dependencies.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.slider.tab.CacheTabsSliderBox
import com.velvaren.syvazo.cms.usecase.slider.tab.LoadSliderTabContent
import com.velvaren.syvazo.cms.usecase.slider.tab.LoadTabsSliderBox
import com.velvaren.syvazo.cms.usecase.slider.tab.LoadTabsSliderBoxContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadTabsSliderBoxFactory : (Scope, ParametersHolder) -> LoadTabsSliderBox {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadTabsSliderBox {
		return LoadTabsSliderBox(scope.get<CacheTabsSliderBox>(), scope.get<LoadSliderTabContent>(), scope.get<LoadTabsSliderBoxContent>())
	}
}
