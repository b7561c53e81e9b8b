/*
 * Exposes shareProductLink on a bound ProductViewModel as a one-argument function value that
 * receives the Product to share. invoke casts the untyped argument, and invokeShareProductClick
 * forwards it to the receiver.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.product.Product

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelShareProductLinkReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function1<Any?, Any?> {
    /**
     * Null or any type other than Product throws from the cast before shareProductLink is called.
     */
    public override operator fun invoke(value: Any?): Any? {
        return invokeShareProductClick(
            product = value as Product
        )
    }

    @JvmName(name = "invokeShareProductClick")
    internal fun invokeShareProductClick(product: Product) {
        receiver.shareProductLink(product)
    }

    /**
     * Arity 1 and this descriptor must keep matching shareProductLink's single Product
     * parameter.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        1,
        receiver,
        ProductViewModel::class.java,
        "shareProductLink",
        "shareProductLink(Lcom/velvaren/syvazo/domain/product/Product;)V",
        0
    )
}
