/*
 * Exposes onProductLoaded on a bound ProductViewModel as a one-argument function value, so a
 * loader can hand over the loaded Product. The untyped argument is cast to Product, then passed
 * on.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.product.Product

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelOnProductLoadedReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function1<Any?, Any?> {
    /**
     * A value that is not a Product, including null, throws from the cast before onProductLoaded
     * is reached.
     */
    public override operator fun invoke(value: Any?): Any? {
        return invokeResult(
            product = value as Product
        )
    }

    /**
     * Returns Unit, so invoke yields Unit boxed as Any?.
     */
    @JvmName(name = "invokeResult")
    internal fun invokeResult(product: Product) {
        receiver.onProductLoaded(product)
    }

    /**
     * The generic name onProductLoaded must keep matching, with the Product descriptor, the view model
     * method.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        1,
        receiver,
        ProductViewModel::class.java,
        "onProductLoaded",
        "onProductLoaded(Lcom/velvaren/syvazo/domain/product/Product;)V",
        0
    )
}
