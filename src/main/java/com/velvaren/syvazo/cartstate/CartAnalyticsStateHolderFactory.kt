package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateHolder
import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartAnalyticsStateHolderFactory : Function2<Scope, ParametersHolder, CartAnalyticsStateHolder> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): CartAnalyticsStateHolder {
		// Built from the same unqualified CartAnalyticsStateRepository type as
		// CartAnalyticsStateChanger, and a missing definition makes resolution fail.
		return CartAnalyticsStateHolder(scope.get<CartAnalyticsStateRepository>(null, null))
	}
}
