package com.velvaren.syvazo.cartstate

import android.content.Context
import com.velvaren.syvazo.cartstate.view.CartSnackResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartSnackResourcesFactory : Function2<Scope, ParametersHolder, CartSnackResources> {
	override fun invoke(p1: Scope, p2: ParametersHolder): CartSnackResources {
		// Needs an Android Context registered in the scope, and without one Koin resolution throws
		// here.
		return CartSnackResources(p1.get<Context>(null, null))
	}
}
