package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.CartTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartUpdater
import com.velvaren.syvazo.cartstate.model.mini.MiniCartUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartTransformerFactory : Function2<Scope, ParametersHolder, CartTransformer> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): CartTransformer {
		// CartTransformer receives both cart updaters, main then mini, each resolved unqualified
		// from the scope in constructor order.
		return CartTransformer(scope.get<MainCartUpdater>(null, null),
                scope.get<MiniCartUpdater>(null, null))
	}
}
