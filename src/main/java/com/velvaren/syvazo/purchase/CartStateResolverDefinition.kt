package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.main.viewmodel.sync.CartStateResolver

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for CartStateResolver, which wraps a cartStateChanger resolved from the scope.
 */
class CartStateResolverDefinition : Function2<Scope, ParametersHolder, CartStateResolver> {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CartStateResolver {
		return CartStateResolver(
			cartStateChanger = scope.get()
		)
	}

}
