/*
 * Creates RetryLoadingSliderTabContent for Koin with CacheTabsSliderBox as its only dependency,
 * the same cache type that LoadTabsSliderBox and SelectSliderTab receive.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.slider.tab.CacheTabsSliderBox
import com.velvaren.syvazo.cms.usecase.slider.tab.RetryLoadingSliderTabContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RetryLoadingSliderTabContentFactory : (Scope, ParametersHolder) -> RetryLoadingSliderTabContent {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RetryLoadingSliderTabContent {
		return RetryLoadingSliderTabContent(scope.get<CacheTabsSliderBox>())
	}
}
