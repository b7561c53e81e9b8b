package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.ExtractItemFromCart
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExtractItemFromCartFactory : Function2<Scope, ParametersHolder, ExtractItemFromCart> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): ExtractItemFromCart {
		// Needs nothing from the scope, so every call returns a fresh instance.
		return ExtractItemFromCart()
	}
}
