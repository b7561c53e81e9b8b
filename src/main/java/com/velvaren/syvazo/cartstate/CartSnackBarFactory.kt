package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.view.CartSnackBar
import com.velvaren.syvazo.cartstate.view.CartSnackResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartSnackBarFactory : Function2<Scope, ParametersHolder, CartSnackBar> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): CartSnackBar {
		// CartSnackResources must be resolvable from this scope, unqualified, before a
		// CartSnackBar can be built.
		return CartSnackBar(scope.get<CartSnackResources>(null, null))
	}
}
