/*
 * Creates SponsoredAdInfoFactory for Koin, feeding it the SponsoredAdInfoResources resolved from
 * the scope; internal visibility keeps this definition class within its module.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.viewmodel.ad.SponsoredAdInfoFactory
import com.velvaren.syvazo.cms.viewmodel.ad.SponsoredAdInfoResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SponsoredAdInfoFactoryFactory : (Scope, ParametersHolder) -> SponsoredAdInfoFactory {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SponsoredAdInfoFactory {
		return SponsoredAdInfoFactory(scope.get<SponsoredAdInfoResources>())
	}
}
