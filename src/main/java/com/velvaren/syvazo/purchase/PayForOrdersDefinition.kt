/*
 * Supplies PayForOrders to Koin with its single constructor argument taken from the scope. Kotlin
 * infers the lookup type from that constructor parameter.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.summary.usecases.PayForOrders

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayForOrdersDefinition : Function2<Scope, ParametersHolder, PayForOrders> {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PayForOrders {
		return PayForOrders(scope.get())
	}
}
