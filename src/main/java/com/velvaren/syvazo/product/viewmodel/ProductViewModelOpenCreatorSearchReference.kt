package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.product.ProductCreator

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelOpenCreatorSearchReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function1<Any?, Any?> {
    /**
     * Casts the untyped argument to ProductCreator. A value of another type throws
     * ClassCastException and null throws NullPointerException, both before openCreatorSearch runs.
     */
    public override operator fun invoke(value: Any?): Any? {
        return invokeCreatorClicked(
            creator = value as ProductCreator
        )
    }

    @JvmName(name = "invokeCreatorClicked")
    internal fun invokeCreatorClicked(creator: ProductCreator) {
        receiver.openCreatorSearch(creator)
    }

    /**
     * The name and descriptor must match ProductViewModel.openCreatorSearch; arity 1 is its parameter
     * count.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        1,
        receiver,
        ProductViewModel::class.java,
        "openCreatorSearch",
        "openCreatorSearch(Lcom/velvaren/syvazo/domain/product/ProductCreator;)V",
        0
    )
}
