package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.cartstate.usecase.main.AddCartResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddCartResourcesFactory : Function2<Scope, ParametersHolder, AddCartResources> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): AddCartResources {
		// Here the repository precedes the transformer, the reverse of ChangeCartItemsSelection,
		// so arguments must match the AddCartResources constructor.
		return AddCartResources(scope.get<MainCartRepository>(null, null),
                scope.get<CartResultTransformer>(null, null))
	}
}
