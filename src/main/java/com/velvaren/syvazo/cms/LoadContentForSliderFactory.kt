/*
 * Creates LoadContentForSlider for Koin, handing it the BoxesContentRepository resolved from the
 * requesting scope as its only dependency.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.repository.BoxesContentRepository
import com.velvaren.syvazo.cms.usecase.slider.LoadContentForSlider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadContentForSliderFactory : (Scope, ParametersHolder) -> LoadContentForSlider {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadContentForSlider {
		// A missing repository definition surfaces as a Koin exception from get.
		return LoadContentForSlider(scope.get<BoxesContentRepository>())
	}
}
