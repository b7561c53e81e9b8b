package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateChanger
import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartAnalyticsStateChangerFactory : Function2<Scope, ParametersHolder, CartAnalyticsStateChanger> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): CartAnalyticsStateChanger {
		// Resolves the unqualified CartAnalyticsStateRepository, the same dependency type that
		// CartAnalyticsStateHolder is built from.
		return CartAnalyticsStateChanger(scope.get<CartAnalyticsStateRepository>(null, null))
	}
}
