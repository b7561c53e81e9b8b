package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.form.main.model.DeliveryUpdateResultDataFactory

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for DeliveryUpdateResultDataFactory, which has no dependencies.
 */
class DeliveryUpdateResultDataFactoryDefinition :
	Function2<Scope, ParametersHolder, DeliveryUpdateResultDataFactory> {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeliveryUpdateResultDataFactory {
		// Each invocation returns a new instance.
		return DeliveryUpdateResultDataFactory()
	}
}
