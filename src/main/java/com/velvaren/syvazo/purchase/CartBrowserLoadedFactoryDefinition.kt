package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.CartBrowserLoadedFactory

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for CartBrowserLoadedFactory.
 */
class CartBrowserLoadedFactoryDefinition : Function2<Scope, ParametersHolder, CartBrowserLoadedFactory> {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CartBrowserLoadedFactory {
		// cartBrowserListFactory resolves through the scope, which in turn pulls its thirteen
		// factory dependencies.
		return CartBrowserLoadedFactory(
			cartBrowserListFactory = scope.get(),
			browserSummaryFactory = scope.get()
		)
	}
}
