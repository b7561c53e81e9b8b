/*
 * Koin definition, visible only within its module, that constructs the
 * DetermineMonetizationPossibility use case with no arguments. Both the scope and the parameters
 * are left unused.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.main.usecase.DetermineMonetizationPossibility

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DetermineMonetizationPossibilityDefinition : Function2<Scope, ParametersHolder, DetermineMonetizationPossibility> {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DetermineMonetizationPossibility {
		return DetermineMonetizationPossibility()
	}

}
