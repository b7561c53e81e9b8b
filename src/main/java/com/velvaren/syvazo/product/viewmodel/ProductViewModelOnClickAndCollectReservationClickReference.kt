package com.velvaren.syvazo.product.viewmodel

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelOnClickAndCollectReservationClickReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function0<Any?> {
    /**
     * No argument is passed, so onClickAndCollectReservationClick must resolve the reservation from the view
     * model's own state.
     */
    public override operator fun invoke(): Any? {
        return invokeOpenReservationClick()
    }

    @JvmName(name = "invokeOpenReservationClick")
    internal fun invokeOpenReservationClick() {
        receiver.onClickAndCollectReservationClick()
    }

    /**
     * Name and empty descriptor must match onClickAndCollectReservationClick; arity 0 is its parameter count.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        0,
        receiver,
        ProductViewModel::class.java,
        "onClickAndCollectReservationClick",
        "onClickAndCollectReservationClick()V",
        0
    )
}
