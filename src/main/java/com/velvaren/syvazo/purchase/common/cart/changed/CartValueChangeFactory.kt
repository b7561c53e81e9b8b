/*
 * Builds the arguments for the cart value changed bottom sheet. The analytics data names the
 * message by its resolved text and records which cart step showed it.
 */
package com.velvaren.syvazo.purchase.common.cart.changed

import com.velvaren.syvazo.domain.analytics.BottomSheetMessageAnalyticsData
import com.velvaren.syvazo.domain.analytics.BottomSheetMessageSource
import com.velvaren.syvazo.purchase.common.cart.changed.model.CartValueChangedArgs

class CartValueChangeFactory(
    private val resources: CartValueChangedResources
) {

    fun createArgs(
        source: BottomSheetMessageSource
    ): CartValueChangedArgs {

        // The name is the localized message string, so the recorded value follows the device
        // language.
        val analyticsData = BottomSheetMessageAnalyticsData(
            source = source,
            name = resources.getMessage()
        )

        return CartValueChangedArgs(
            analyticsData = analyticsData
        )
    }

    fun createStep2Args(): CartValueChangedArgs =
        createArgs(BottomSheetMessageSource.CART_STEP_2)

    fun createStep3Args(): CartValueChangedArgs =
        createArgs(BottomSheetMessageSource.CART_STEP_3)
}
