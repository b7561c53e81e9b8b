package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.CouponFactory

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for CouponFactory, which has no dependencies.
 */
class CouponFactoryDefinition : Function2<Scope, ParametersHolder, CouponFactory> {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CouponFactory {
		// Each call returns a new instance.
		return CouponFactory()
	}
}
