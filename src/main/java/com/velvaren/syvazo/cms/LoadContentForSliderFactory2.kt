/*
 * Builds LoadContentForSlider with the same single BoxesContentRepository dependency and the same
 * resolution as LoadContentForSliderFactory, so either class yields an identically wired use case.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.repository.BoxesContentRepository
import com.velvaren.syvazo.cms.usecase.slider.LoadContentForSlider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadContentForSliderFactory2 : (Scope, ParametersHolder) -> LoadContentForSlider {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadContentForSlider {
		return LoadContentForSlider(scope.get<BoxesContentRepository>())
	}
}
