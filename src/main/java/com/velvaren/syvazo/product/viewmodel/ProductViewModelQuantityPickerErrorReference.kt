/*
 * Exposes quantityPickerError on a bound ProductViewModel as a one-argument function value that
 * receives an AppError. Its helper is named for an availability error, yet the only method it
 * calls is quantityPickerError.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.error.AppError

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelQuantityPickerErrorReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function1<Any?, Any?> {
    /**
     * The cast requires an AppError, and null or any other type throws before quantityPickerError
     * is called.
     */
    public override operator fun invoke(value: Any?): Any? {
        return invokeQuantityPickerAvailabilityError(
            error = value as AppError
        )
    }

    /**
     * Returns Unit, so the function value yields Unit boxed as Any?.
     */
    @JvmName(name = "invokeQuantityPickerAvailabilityError")
    internal fun invokeQuantityPickerAvailabilityError(error: AppError) {
        receiver.quantityPickerError(error)
    }

    /**
     * The descriptor must keep matching quantityPickerError(AppError); arity 1 is
     * the error.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        1,
        receiver,
        ProductViewModel::class.java,
        "quantityPickerError",
        "quantityPickerError(Lcom/velvaren/syvazo/domain/error/AppError;)V",
        0
    )
}
