/*
 * Koin definition that creates a new CartBrowserShoppingListPayloadFactory on every invocation. It
 * resolves no dependencies from the scope and does not use the passed parameters.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.CartBrowserShoppingListPayloadFactory

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartBrowserShoppingListPayloadFactoryDefinition : Function2<Scope, ParametersHolder, CartBrowserShoppingListPayloadFactory> {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CartBrowserShoppingListPayloadFactory {
		return CartBrowserShoppingListPayloadFactory()
	}
}
