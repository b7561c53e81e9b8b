/*
 * Creates LoadProductContentForSlider for Koin, resolving BoxesContentRepository from the scope,
 * the same repository type the LoadContentForSlider factories use.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.repository.BoxesContentRepository
import com.velvaren.syvazo.cms.usecase.slider.LoadProductContentForSlider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadProductContentForSliderFactory : (Scope, ParametersHolder) -> LoadProductContentForSlider {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadProductContentForSlider {
		// Koin throws here if the repository cannot be resolved.
		return LoadProductContentForSlider(scope.get<BoxesContentRepository>())
	}
}
