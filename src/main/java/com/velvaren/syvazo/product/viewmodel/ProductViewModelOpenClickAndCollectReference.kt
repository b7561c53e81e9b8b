/*
 * Wraps openClickAndCollect on a bound ProductViewModel as a no-argument function value. invoke
 * reaches the method through invokeOpenClickAndCollect, and getFunctionDelegate names that same
 * parameterless method.
 */
package com.velvaren.syvazo.product.viewmodel

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelOpenClickAndCollectReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function0<Any?> {
    /**
     * Nothing is passed, so openClickAndCollect must work only from the receiver's own state.
     */
    public override operator fun invoke(): Any? {
        return invokeOpenClickAndCollect()
    }

    @JvmName(name = "invokeOpenClickAndCollect")
    internal fun invokeOpenClickAndCollect() {
        receiver.openClickAndCollect()
    }

    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        0,
        receiver,
        ProductViewModel::class.java,
        "openClickAndCollect",
        "openClickAndCollect()V",
        0
    )
}
