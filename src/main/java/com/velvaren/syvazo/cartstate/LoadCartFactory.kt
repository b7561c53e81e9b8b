package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.CartTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.cartstate.usecase.main.LoadCart
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadCartFactory : Function2<Scope, ParametersHolder, LoadCart> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): LoadCart {
		// Takes CartTransformer rather than CartResultTransformer, placed before the repository as
		// LoadCart's constructor expects.
		return LoadCart(scope.get<CartTransformer>(null, null),
                scope.get<MainCartRepository>(null, null))
	}
}
