/*
 * Wraps addToCart on one bound ProductViewModel as a no-argument function value that can be stored
 * and invoked later. invoke hands off to invokeAddProductToCart, which calls the receiver, and
 * getFunctionDelegate describes that same method by name and signature.
 */
package com.velvaren.syvazo.product.viewmodel

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelAddToCartReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function0<Any?> {
    /**
     * Returns the Unit result of invokeAddProductToCart, boxed as Any? to satisfy Function0<Any?>.
     */
    public override operator fun invoke(): Any? {
        return invokeAddProductToCart()
    }

    @JvmName(name = "invokeAddProductToCart")
    internal fun invokeAddProductToCart() {
        receiver.addToCart()
    }

    /**
     * The empty descriptor "()V" selects the no-argument addToCart, not the
     * quantity-and-price overload.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        0,
        receiver,
        ProductViewModel::class.java,
        "addToCart",
        "addToCart()V",
        0
    )
}
