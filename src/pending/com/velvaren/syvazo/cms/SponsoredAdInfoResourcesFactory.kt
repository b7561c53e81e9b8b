package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.viewmodel.ad.SponsoredAdInfoResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no dependencies: each call builds a new SponsoredAdInfoResources for SponsoredAdInfoFactory.
 */
internal class SponsoredAdInfoResourcesFactory : (Scope, ParametersHolder) -> SponsoredAdInfoResources {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SponsoredAdInfoResources {
		return SponsoredAdInfoResources()
	}
}
