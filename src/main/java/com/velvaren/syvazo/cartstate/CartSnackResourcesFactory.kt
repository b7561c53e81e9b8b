package com.velvaren.syvazo.cartstate

import android.content.Context
import com.velvaren.syvazo.cartstate.view.CartSnackResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartSnackResourcesFactory : Function2<Scope, ParametersHolder, CartSnackResources> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): CartSnackResources {
		// Needs an Android Context registered in the scope, and without one Koin resolution throws
		// here.
		return CartSnackResources(scope.get<Context>(null, null))
	}
}
