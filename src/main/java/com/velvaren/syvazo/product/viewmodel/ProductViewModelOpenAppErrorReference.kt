/*
 * Turns AppNavigator.openAppError into a one-argument function that takes only the AppError.
 * Unlike the other wrappers in this package, the receiver here is the navigator, not the view
 * model.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.domain.error.AppError

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

internal class ProductViewModelOpenAppErrorReference(
    @JvmField val receiver: AppNavigator,
) : FunctionAdapter, Function1<Any?, Any?> {
    /**
     * Anything other than an AppError, including null, throws from the cast before the navigator
     * is called.
     */
    public override operator fun invoke(value: Any?): Any? {
        return showAppError(
            error = value as AppError
        )
    }

    // Theme and activity are left to their defaults.
    @JvmName(name = "showAppError")
    internal fun showAppError(error: AppError) {
        receiver.openAppError(error)
    }

    /**
     * The method described here takes AppError, VelvarenTheme and Activity, but callers pass only
     * the error, so this is an adapted reference and arity 1 counts the passed argument, not the
     * three parameters in the descriptor.
     */
    public override fun getFunctionDelegate(): Function<*> =
        AdaptedFunctionReference(
        1,
        receiver,
        AppNavigator::class.java,
        "openAppError",
        "openAppError(Lcom/velvaren/syvazo/domain/error/AppError;Lcom/velvaren/syvazo/common/view/theme/VelvarenTheme;Landroid/app/Activity;)V",
        0
    )
}
