/*
 * Creates PurchaseFormAnalytics from two scope lookups. Each lookup resolves the type Kotlin
 * infers for the constructor parameter in that position, and the parameters holder is ignored.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormAnalytics

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PurchaseFormAnalyticsDefinition : Function2<Scope, ParametersHolder, PurchaseFormAnalytics> {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PurchaseFormAnalytics {
		return PurchaseFormAnalytics(scope.get(), scope.get())
	}
}
