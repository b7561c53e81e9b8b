package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import io.reactivex.Single
import org.koin.core.annotation.Factory

/**
 * Applies a coupon code to the cart; the backend answers with the repriced cart or refuses the code.
 */
@Factory
class AddCartCoupon(
    private val intoCache: CartResultTransformer,
    private val repository: MainCartRepository,
) {
    fun execute(coupon: CouponId): Single<CartOperationResult<Cart>> =
        Single.defer { repository.addCoupon(coupon.value) }.compose(intoCache)
}
