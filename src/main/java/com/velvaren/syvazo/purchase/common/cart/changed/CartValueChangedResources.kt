/*
 * Supplies the localized message text used to name the cart value changed sheet in analytics.
 */
package com.velvaren.syvazo.purchase.common.cart.changed

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.purchase.R

class CartValueChangedResources(
    private val context: ApplicationContextWrapper,
) {

    fun getMessage(): String {
        return context.getString(
            R.string.h0,
        )
    }
}
