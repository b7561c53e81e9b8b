/*
 * Exposes updateAvailabilityMessage on a bound ProductViewModel as a one-argument function value
 * that takes an ItemAvailabilityResult. The helper is named for availability having loaded, but
 * its only effect is to pass the cast result to updateAvailabilityMessage.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.itemquantity.ItemAvailabilityResult

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelUpdateAvailabilityMessageReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function1<Any?, Any?> {
    /**
     * Null or any type other than ItemAvailabilityResult throws from the cast, so the availability
     * message is not updated for it.
     */
    public override operator fun invoke(value: Any?): Any? {
        return invokeQuantityPickerAvailabilityLoaded(
            result = value as ItemAvailabilityResult
        )
    }

    @JvmName(name = "invokeQuantityPickerAvailabilityLoaded")
    internal fun invokeQuantityPickerAvailabilityLoaded(result: ItemAvailabilityResult) {
        receiver.updateAvailabilityMessage(result)
    }

    /**
     * Must name updateAvailabilityMessage with its ItemAvailabilityResult descriptor;
     * arity 1 matches the single result.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        1,
        receiver,
        ProductViewModel::class.java,
        "updateAvailabilityMessage",
        "updateAvailabilityMessage(Lcom/velvaren/syvazo/domain/itemquantity/ItemAvailabilityResult;)V",
        0
    )
}
