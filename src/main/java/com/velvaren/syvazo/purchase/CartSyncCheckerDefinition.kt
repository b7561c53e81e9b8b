/*
 * Creates a CartSyncChecker for Koin with no constructor arguments. Neither the scope nor the
 * parameters holder is consulted.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.main.model.CartSyncChecker

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartSyncCheckerDefinition : Function2<Scope, ParametersHolder, CartSyncChecker> {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CartSyncChecker {
		return CartSyncChecker()
	}
}
