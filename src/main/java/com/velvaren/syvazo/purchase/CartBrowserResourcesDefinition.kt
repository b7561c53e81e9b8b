/*
 * Supplies Koin with a CartBrowserResources whose context is resolved from the calling scope by
 * type. The parameters holder is ignored, and a missing context binding makes get throw.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserResources

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartBrowserResourcesDefinition : Function2<Scope, ParametersHolder, CartBrowserResources> {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CartBrowserResources {
		return CartBrowserResources(
			context = scope.get()
		)
	}
}
