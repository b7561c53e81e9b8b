package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.mini.MiniCartHolder
import com.velvaren.syvazo.cartstate.usecase.mini.ClearMiniCart
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClearMiniCartFactory : Function2<Scope, ParametersHolder, ClearMiniCart> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): ClearMiniCart {
		// ClearMiniCart receives the default unqualified MiniCartHolder definition resolved from
		// the given scope.
		return ClearMiniCart(scope.get<MiniCartHolder>(null, null))
	}
}
