package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RemoveCartResourcesFactory : Function2<Scope, ParametersHolder, RemoveCartResources> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): RemoveCartResources {
		// Same pair and order as AddCartResources: repository first, then transformer, both
		// resolved unqualified without parameters.
		return RemoveCartResources(scope.get<MainCartRepository>(null, null),
                scope.get<CartResultTransformer>(null, null))
	}
}
