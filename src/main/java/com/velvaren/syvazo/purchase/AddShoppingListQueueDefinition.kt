/*
 * Builds an AddShoppingListQueue for Koin with no constructor arguments. The scope and the
 * parameters are both ignored, so each invocation returns a new instance.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.main.model.AddShoppingListQueue

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AddShoppingListQueueDefinition : Function2<Scope, ParametersHolder, AddShoppingListQueue> {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddShoppingListQueue {
		return AddShoppingListQueue()
	}
}
