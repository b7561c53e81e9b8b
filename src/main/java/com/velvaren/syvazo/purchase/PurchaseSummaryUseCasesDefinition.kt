/*
 * Assembles PurchaseSummaryUseCases from eight positional scope lookups. Each get resolves the
 * type its matching constructor parameter declares, so a new parameter needs another lookup here
 * and a Koin binding.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummaryUseCases

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PurchaseSummaryUseCasesDefinition : Function2<Scope, ParametersHolder, PurchaseSummaryUseCases> {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PurchaseSummaryUseCases {
		return PurchaseSummaryUseCases(
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get()
		)
	}
}
