package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserFactories

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for CartBrowserFactories.
 */
class CartBrowserFactoriesDefinition : Function2<Scope, ParametersHolder, CartBrowserFactories> {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CartBrowserFactories {
		// Both members are resolved from the scope, so their own definitions must be registered
		// where this one is resolved.
		return CartBrowserFactories(
			cartBrowserLoadedFactory = scope.get(),
			shoppingListPayloadFactory = scope.get(),
		)
	}
}
