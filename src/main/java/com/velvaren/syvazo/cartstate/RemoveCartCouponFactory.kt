package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartCoupon
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RemoveCartCouponFactory : Function2<Scope, ParametersHolder, RemoveCartCoupon> {
	override fun invoke(p1: Scope, p2: ParametersHolder): RemoveCartCoupon {
		// Uses the main-cart CartResultTransformer and MainCartRepository, whereas AddCartCoupon
		// resolves the mini-cart counterparts.
		return RemoveCartCoupon(p1.get<CartResultTransformer>(null, null),
                p1.get<MainCartRepository>(null, null))
	}
}
