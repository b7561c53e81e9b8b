/*
 * Creates SelectSliderTab for Koin from the scope's CacheTabsSliderBox and GetSliderTabContent,
 * the latter being the same getter type that LoadSliderTabContent is built with.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.slider.tab.CacheTabsSliderBox
import com.velvaren.syvazo.cms.usecase.slider.tab.GetSliderTabContent
import com.velvaren.syvazo.cms.usecase.slider.tab.SelectSliderTab
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SelectSliderTabFactory : (Scope, ParametersHolder) -> SelectSliderTab {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SelectSliderTab {
		return SelectSliderTab(scope.get<CacheTabsSliderBox>(), scope.get<GetSliderTabContent>())
	}
}
