/*
 * Exposes the view model's own showAppError as a one-argument function value that takes an
 * AppError. This differs from the navigator-bound openAppError wrapper in this package: here the
 * error goes to ProductViewModel.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.error.AppError

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelShowAppErrorReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function1<Any?, Any?> {
    /**
     * A value that is not an AppError, including null, throws from the cast, so showAppError is
     * not reached.
     */
    public override operator fun invoke(value: Any?): Any? {
        return invokeError(
            error = value as AppError
        )
    }

    @JvmName(name = "invokeError")
    internal fun invokeError(error: AppError) {
        receiver.showAppError(error)
    }

    /**
     * Describes ProductViewModel.showAppError(AppError); change it together with that method.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        1,
        receiver,
        ProductViewModel::class.java,
        "showAppError",
        "showAppError(Lcom/velvaren/syvazo/domain/error/AppError;)V",
        0
    )
}
