/*
 * Creates UpdateSliderTabContent for Koin around the scope's SliderTabsContentStateHolder, the
 * type LoadSliderTabContentFactory requests when it resolves UpdateSliderTabContent.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.state.SliderTabsContentStateHolder
import com.velvaren.syvazo.cms.usecase.slider.tab.UpdateSliderTabContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UpdateSliderTabContentFactory : (Scope, ParametersHolder) -> UpdateSliderTabContent {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UpdateSliderTabContent {
		return UpdateSliderTabContent(scope.get<SliderTabsContentStateHolder>())
	}
}
