package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.mini.MiniCartRepository
import com.velvaren.syvazo.cartstate.model.mini.MiniCartTransformer
import com.velvaren.syvazo.cartstate.usecase.mini.ReacquireMiniCart
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReacquireMiniCartFactory : Function2<Scope, ParametersHolder, ReacquireMiniCart> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): ReacquireMiniCart {
		// Arguments are positional, transformer first and then repository, matching the
		// ReacquireMiniCart constructor, and each resolves without a qualifier.
		return ReacquireMiniCart(scope.get<MiniCartTransformer>(null, null),
				scope.get<MiniCartRepository>(null, null))
	}
}
