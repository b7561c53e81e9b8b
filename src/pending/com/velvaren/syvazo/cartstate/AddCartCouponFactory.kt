package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.MiniCartResultTransformer
import com.velvaren.syvazo.cartstate.model.mini.MiniCartRepository
import com.velvaren.syvazo.cartstate.usecase.main.AddCartCoupon
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddCartCouponFactory : Function2<Scope, ParametersHolder, AddCartCoupon> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): AddCartCoupon {
		// Unlike RemoveCartCoupon, adding a coupon is wired to the mini-cart transformer and
		// MiniCartRepository, not the main-cart pair.
		return AddCartCoupon(scope.get<MiniCartResultTransformer>(null, null),
                scope.get<MiniCartRepository>(null, null))
	}
}
