/*
 * Exposes removeFromShoppingLists on a bound ProductViewModel as a one-argument function value
 * that takes a ProductId. The helper's JVM name speaks of a click, but all it does is pass the
 * cast id to removeFromShoppingLists on the receiver.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.product.ProductId

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelRemoveFromShoppingListsReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function1<Any?, Any?> {
    /**
     * A value that is not a ProductId, including null, throws from the cast, so nothing is removed
     * for it.
     */
    public override operator fun invoke(value: Any?): Any? {
        return invokeRemoveFromShoppingListClick(
            productId = value as ProductId
        )
    }

    @JvmName(name = "invokeRemoveFromShoppingListClick")
    internal fun invokeRemoveFromShoppingListClick(productId: ProductId) {
        receiver.removeFromShoppingLists(productId)
    }

    /**
     * The descriptor must track removeFromShoppingLists's ProductId parameter; arity 1 is
     * that single argument.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        1,
        receiver,
        ProductViewModel::class.java,
        "removeFromShoppingLists",
        "removeFromShoppingLists(Lcom/velvaren/syvazo/domain/product/ProductId;)V",
        0
    )
}
