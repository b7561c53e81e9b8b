package com.velvaren.syvazo.product.viewmodel

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelLoadStoreReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function0<Any?> {
    /**
     * Takes no input; loadStore must rely on store state the view model already holds.
     */
    public override operator fun invoke(): Any? {
        return invokeLoadStore()
    }

    @JvmName(name = "invokeLoadStore")
    internal fun invokeLoadStore() {
        receiver.loadStore()
    }

    /**
     * Arity 0 and "()V" must stay in step with the parameterless loadStore.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        0,
        receiver,
        ProductViewModel::class.java,
        "loadStore",
        "loadStore()V",
        0
    )
}
