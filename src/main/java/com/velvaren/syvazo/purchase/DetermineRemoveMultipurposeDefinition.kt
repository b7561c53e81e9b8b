/*
 * Builds DetermineRemoveMultipurpose for Koin, resolving its extractAllItems dependency from the
 * scope by the constructor parameter's type. Runtime parameters are ignored, and a missing binding
 * makes get throw.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.main.usecase.DetermineRemoveMultipurpose

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DetermineRemoveMultipurposeDefinition : Function2<Scope, ParametersHolder, DetermineRemoveMultipurpose> {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DetermineRemoveMultipurpose {
		return DetermineRemoveMultipurpose(
			extractAllItems = scope.get()
		)
	}

}
