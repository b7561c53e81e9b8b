/*
 * Reports through the module navigator's fragment result that the cart total price changed; a
 * listener must register under the same request code string.
 */
package com.velvaren.syvazo.purchase.common.cart.changed

import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.purchase.ModuleNavigator

internal class CartValueChangedNavigator(
    private val navigator: ModuleNavigator,
) {

    fun notifyPriceChanged() {
        navigator.setFragmentResult(
            FragmentResult(
                requestCode = "CART_TOTAL_PRICE_HAS_CHANGED",
            ),
        )
    }
}
