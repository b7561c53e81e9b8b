/*
 * Routes the instant purchase flow to its screens. openWhenCartLoaded loads the main cart
 * asynchronously and hands the result back on the Android main thread. When data arrives, it opens
 * instant purchase with a mode built from the two recommendation flags and then runs the caller's
 * callback. An error opens the app error screen instead. The subscription is bound to
 * autoDisposer, so it is dropped when that scope ends.
 */
package com.velvaren.syvazo.instantpurchase.model

import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProductsType
import com.velvaren.syvazo.domain.purchase.InstantPurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class InstantPurchaseNavigator(
    private val changer: CartStateChanger,
    private val appNavigator: AppNavigator,
    private val autoDisposer: AutoDisposer
) {

    fun navigateToInstantPurchase(cart: Cart, mode: InstantPurchaseMode) {
        appNavigator.openInstantPurchase(cart, mode)
    }

    fun showError(error: AppError) {
        appNavigator.openAppError(error)
    }

    /**
     * recommendedProductsType may be null; it is passed into InstantPurchaseMode unchanged.
     */
    fun openWhenCartLoaded(
        isRecommendationsSectionVisible: Boolean,
        recommendedProductsType: RecommendedProductsType?,
        onNavigationStartedAction: () -> Unit
    ) {
        changer.loadMainCart()
            .toResourceObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(autoDisposer))
            .subscribe { resource ->
                resource.ifData { cart ->
                    navigateToInstantPurchase(
                        cart,
                        InstantPurchaseMode(isRecommendationsSectionVisible, recommendedProductsType)
                    )
                    // This runs only after navigation has been requested and never on error, so
                    // callers can use it to mark that navigation started.
                    onNavigationStartedAction()
                }
                resource.ifError {
                    showError(it)
                }
            }
    }

}
