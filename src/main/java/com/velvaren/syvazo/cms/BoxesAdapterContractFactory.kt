/*
 * Supplies Koin with a BoxesAdapterContract made through its no-argument constructor, taking
 * nothing from the scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.view.BoxesAdapterContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BoxesAdapterContractFactory : (Scope, ParametersHolder) -> BoxesAdapterContract {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BoxesAdapterContract {
		return BoxesAdapterContract()
	}
}
