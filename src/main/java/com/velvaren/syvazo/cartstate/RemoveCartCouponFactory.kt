/*
 * Builds a RemoveCartCoupon for Koin: the passed ParametersHolder is ignored, and a
 * CartResultTransformer and a MainCartRepository are each resolved from the scope without a
 * qualifier and handed to the constructor in that order.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartCoupon
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RemoveCartCouponFactory : Function2<Scope, ParametersHolder, RemoveCartCoupon> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): RemoveCartCoupon {
		// Uses the main-cart CartResultTransformer and MainCartRepository, whereas AddCartCoupon
		// resolves the mini-cart counterparts.
		return RemoveCartCoupon(scope.get<CartResultTransformer>(null, null),
                scope.get<MainCartRepository>(null, null))
	}
}
