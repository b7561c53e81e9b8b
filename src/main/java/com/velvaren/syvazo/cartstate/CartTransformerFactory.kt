package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.CartTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartUpdater
import com.velvaren.syvazo.cartstate.model.mini.MiniCartUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartTransformerFactory : Function2<Scope, ParametersHolder, CartTransformer> {
	override fun invoke(p1: Scope, p2: ParametersHolder): CartTransformer {
		// CartTransformer receives both cart updaters, main then mini, each resolved unqualified
		// from the scope in constructor order.
		return CartTransformer(p1.get<MainCartUpdater>(null, null),
                p1.get<MiniCartUpdater>(null, null))
	}
}
