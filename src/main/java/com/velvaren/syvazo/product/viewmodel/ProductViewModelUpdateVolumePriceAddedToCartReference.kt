/*
 * Exposes the two-argument updateVolumePriceAddedToCart on a bound ProductViewModel as a function
 * of a quantity and a Money price. Despite its JVM name, invokeAddProductToCart in this class
 * calls updateVolumePriceAddedToCart, not addToCart.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.Money

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelUpdateVolumePriceAddedToCartReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function2<Any?, Any?, Any?> {
    /**
     * The arguments are positional: invoke(3, price) casts 3 to Int and calls
     * updateVolumePriceAddedToCart(3, price). A null first argument or a non-Int first argument
     * throws from its cast, as does a second argument that is not Money.
     */
    public override operator fun invoke(first: Any?, second: Any?): Any? {
        return invokeAddProductToCart(
            quantity = first as Int, 
            price = second as Money
        )
    }

    @JvmName(name = "invokeAddProductToCart")
    internal fun invokeAddProductToCart(quantity: Int, price: Money) {
        receiver.updateVolumePriceAddedToCart(quantity, price)
    }

    /**
     * Arity 2 and the "I" in the descriptor (a JVM int) identify the two-argument updateVolumePriceAddedToCart
     * overload, not the no-argument one.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        2,
        receiver,
        ProductViewModel::class.java,
        "updateVolumePriceAddedToCart",
        "updateVolumePriceAddedToCart(ILcom/velvaren/syvazo/domain/Money;)V",
        0
    )
}
