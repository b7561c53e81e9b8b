package com.velvaren.syvazo.purchase.browser.main.view

import com.velvaren.syvazo.common.extension.isSuccessful
import com.velvaren.syvazo.common.view.navigation.FragmentResult

/**
 * Each if* method runs its callback only when the request code (and, for some, the result code or
 * a data entry) matches; otherwise it does nothing.
 */
data class CartBrowserFragmentResult(
    val content: FragmentResult
) {

    /**
     * Requires the login-success result code, so a login that ends any other way skips the
     * callback.
     */
    fun ifAddMultipleProductsLoggedIn(consumer: () -> Unit) {
        if (content.requestCode == "ADD_MULTIPLE_PRODUCTS_TO_SHOPPING_LIST" &&
            content.resultCode == "LOGIN_PROCESS_SUCCESS"
        ) {
            consumer()
        }
    }

    fun ifAddProductLoggedIn(consumer: () -> Unit) {
        if (content.requestCode == "ADD_PRODUCT_TO_SHOPPING_LIST" &&
            content.resultCode == "LOGIN_PROCESS_SUCCESS"
        ) {
            consumer()
        }
    }

    fun ifSuccessful(consumer: () -> Unit) {
        if (content.isSuccessful()) {
            consumer()
        }
    }

    /**
     * The coupon outcome is read from the data entry, not the result code; a missing or different
     * value matches neither the failure nor the success check.
     */
    fun ifCouponActivationFailed(consumer: () -> Unit) {
        if (content.requestCode == "com.velvaren.syvazo.couponcenter.ACTION_ACTIVATE_COUPON" &&
            content.data.getString("com.velvaren.syvazo.couponcenter.RESULT_ACTIVATE_COUPON") == "com.velvaren.syvazo.couponcenter.RESULT_FAILURE"
        ) {
            consumer()
        }
    }

    fun ifCouponActivationSucceeded(consumer: () -> Unit) {
        if (content.requestCode == "com.velvaren.syvazo.couponcenter.ACTION_ACTIVATE_COUPON" &&
            content.data.getString("com.velvaren.syvazo.couponcenter.RESULT_ACTIVATE_COUPON") == "com.velvaren.syvazo.couponcenter.RESULT_SUCCESS"
        ) {
            consumer()
        }
    }

    fun ifLoginProcessSucceeded(consumer: () -> Unit) {
        if (content.requestCode == "LOGIN_PROCESS_SUCCESS") {
            consumer()
        }
    }

    fun ifDisplayFavouritesSheet(consumer: () -> Unit) {
        if (content.requestCode == "DISPLAY_FAVOURITES_SHEET") {
            consumer()
        }
    }

    /**
     * Exactly one of the two callbacks runs, and only for the registration request code.
     */
    fun ifRegisteredWithSubscription(
        onWithLogin: () -> Unit,
        onWithoutLogin: () -> Unit
    ) {
        if (content.requestCode != "REGISTER_WITH_SUBSCRIPTION_DATA_SUCCESS") return
        val afterLogin = content.data.getBoolean("REGISTER_WITH_SUBSCRIPTION_DATA_AFTER_LOGIN")
        if (afterLogin) {
            onWithLogin()
        } else {
            onWithoutLogin()
        }
    }

    fun ifReturnToCartBrowser(consumer: () -> Unit) {
        if (content.requestCode == "RETURN_TO_CART_BROWSER") {
            consumer()
        }
    }

    fun ifSubscriptionRequestSucceeded(consumer: () -> Unit) {
        if (content.requestCode == "REQUEST_SUBSCRIPTION_SUCCESS") {
            consumer()
        }
    }

    fun ifCartTotalPriceChanged(consumer: () -> Unit) {
        if (content.requestCode == "CART_TOTAL_PRICE_HAS_CHANGED") {
            consumer()
        }
    }
}
