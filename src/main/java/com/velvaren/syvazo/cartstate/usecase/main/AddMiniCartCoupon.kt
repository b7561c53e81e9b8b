package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.MiniCartResultTransformer
import com.velvaren.syvazo.cartstate.model.mini.MiniCartRepository
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import io.reactivex.Single
import org.koin.core.annotation.Factory

/**
 * Applies a coupon from outside the cart screen (a pop-up, a push), through the mini cart.
 */
@Factory
class AddMiniCartCoupon(
    private val intoCache: MiniCartResultTransformer,
    private val repository: MiniCartRepository,
) {
    fun execute(coupon: CouponId): Single<CartOperationResult<MiniCart>> =
        Single.defer { repository.addCoupon(coupon) }.compose(intoCache)
}
