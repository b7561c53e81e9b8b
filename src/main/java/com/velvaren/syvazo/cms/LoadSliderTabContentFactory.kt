/*
 * Assembles LoadSliderTabContent for Koin from three tab-level use cases that fetch, get and
 * update slider tab content.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.slider.tab.FetchSliderTabContent
import com.velvaren.syvazo.cms.usecase.slider.tab.GetSliderTabContent
import com.velvaren.syvazo.cms.usecase.slider.tab.LoadSliderTabContent
import com.velvaren.syvazo.cms.usecase.slider.tab.UpdateSliderTabContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadSliderTabContentFactory : (Scope, ParametersHolder) -> LoadSliderTabContent {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadSliderTabContent {
		// Dependencies resolve in fetch, get, update order to match the constructor;
		// UpdateSliderTabContentFactory in this package builds that last type from
		// SliderTabsContentStateHolder.
		return LoadSliderTabContent(scope.get<FetchSliderTabContent>(), scope.get<GetSliderTabContent>(), scope.get<UpdateSliderTabContent>())
	}
}
