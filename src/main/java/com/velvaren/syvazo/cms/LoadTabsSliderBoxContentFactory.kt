/*
 * Assembles LoadTabsSliderBoxContent for Koin from the fetch, get and update use cases for tabs
 * slider box content, the box-level counterpart of the three that LoadSliderTabContentFactory
 * wires.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.slider.tab.FetchTabsSliderBoxContent
import com.velvaren.syvazo.cms.usecase.slider.tab.GetTabsSliderBoxContent
import com.velvaren.syvazo.cms.usecase.slider.tab.LoadTabsSliderBoxContent
import com.velvaren.syvazo.cms.usecase.slider.tab.UpdateTabsSliderBoxContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadTabsSliderBoxContentFactory : (Scope, ParametersHolder) -> LoadTabsSliderBoxContent {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadTabsSliderBoxContent {
		// Arguments resolve left to right, and Koin throws at the first type lacking a definition
		// in this scope.
		return LoadTabsSliderBoxContent(scope.get<FetchTabsSliderBoxContent>(), scope.get<GetTabsSliderBoxContent>(), scope.get<UpdateTabsSliderBoxContent>())
	}
}
