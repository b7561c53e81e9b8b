package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.cartstate.usecase.main.AddCartResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddCartResourcesFactory : Function2<Scope, ParametersHolder, AddCartResources> {
	override fun invoke(p1: Scope, p2: ParametersHolder): AddCartResources {
		// Here the repository precedes the transformer, the reverse of ChangeCartItemsSelection,
		// so arguments must match the AddCartResources constructor.
		return AddCartResources(p1.get<MainCartRepository>(null, null),
                p1.get<CartResultTransformer>(null, null))
	}
}
