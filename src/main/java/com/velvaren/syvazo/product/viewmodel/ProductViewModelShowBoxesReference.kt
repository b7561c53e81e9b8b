package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.box.BoxesList

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelShowBoxesReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function1<Any?, Any?> {
    /**
     * The value must be a BoxesList; another type throws ClassCastException and null throws
     * NullPointerException before showBoxes.
     */
    public override operator fun invoke(value: Any?): Any? {
        return invokeProductBoxesLoaded(
            boxes = value as BoxesList
        )
    }

    @JvmName(name = "invokeProductBoxesLoaded")
    internal fun invokeProductBoxesLoaded(boxes: BoxesList) {
        receiver.showBoxes(boxes)
    }

    /**
     * Arity 1 and this descriptor must match showBoxes's single BoxesList parameter.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        1,
        receiver,
        ProductViewModel::class.java,
        "showBoxes",
        "showBoxes(Lcom/velvaren/syvazo/domain/box/BoxesList;)V",
        0
    )
}
