package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.CartTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.cartstate.usecase.main.MergeCart
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MergeCartFactory : Function2<Scope, ParametersHolder, MergeCart> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): MergeCart {
		// Same dependency shape as LoadCart: CartTransformer then MainCartRepository, both
		// unqualified and resolved on every invocation.
		return MergeCart(scope.get<CartTransformer>(null, null),
                scope.get<MainCartRepository>(null, null))
	}
}
