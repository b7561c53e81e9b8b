/*
 * Exposes onStoreSelectedAction on a bound ProductViewModel as a one-argument function value that
 * is fed the chosen ProductInStore. The helper's JVM name reads invokeOpenClickAndCollectForm, but
 * the only call it makes is to onStoreSelectedAction.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.store.ProductInStore

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelOnStoreSelectedActionReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function1<Any?, Any?> {
    /**
     * A value that is not a ProductInStore, null included, throws from the cast, so
     * onStoreSelectedAction does not run for it.
     */
    public override operator fun invoke(value: Any?): Any? {
        return invokeOpenClickAndCollectForm(
            store = value as ProductInStore
        )
    }

    @JvmName(name = "invokeOpenClickAndCollectForm")
    internal fun invokeOpenClickAndCollectForm(store: ProductInStore) {
        receiver.onStoreSelectedAction(store)
    }

    /**
     * Describes onStoreSelectedAction(ProductInStore). Keep it in step with that method, unlike
     * the no-argument openClickAndCollect.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        1,
        receiver,
        ProductViewModel::class.java,
        "onStoreSelectedAction",
        "onStoreSelectedAction(Lcom/velvaren/syvazo/domain/store/ProductInStore;)V",
        0
    )
}
