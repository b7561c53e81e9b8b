/*
 * Wraps addToShoppingListClick on a bound ProductViewModel as a no-argument function value.
 * Calling invoke runs the click handler on that receiver, and getFunctionDelegate reports the
 * owner class, the method name and the signature that the call corresponds to.
 */
package com.velvaren.syvazo.product.viewmodel

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelAddToShoppingListClickReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function0<Any?> {
    /**
     * Passes nothing through; whatever addToShoppingListClick needs must already be held by the
     * receiver.
     */
    public override operator fun invoke(): Any? {
        return invokeAddToShoppingListClick()
    }

    @JvmName(name = "invokeAddToShoppingListClick")
    internal fun invokeAddToShoppingListClick() {
        receiver.addToShoppingListClick()
    }

    /**
     * Arity 0 and "()V" must stay in step with addToShoppingListClick having no parameters.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        0,
        receiver,
        ProductViewModel::class.java,
        "addToShoppingListClick",
        "addToShoppingListClick()V",
        0
    )
}
