package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.authentication.login.model.AwaitAcceptedConsents

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for AwaitAcceptedConsents.
 */
class AwaitAcceptedConsentsDefinition : Function2<Scope, ParametersHolder, AwaitAcceptedConsents> {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AwaitAcceptedConsents {
		// Both GDPR dependencies come from the scope, matched by their parameter types.
		return AwaitAcceptedConsents(
			gdprSettingsStream = scope.get(),
			gdprSettingsDataManager = scope.get()
		)
	}
}
