/*
 * Converts a domain CartActionEncouragement into its view entity, turning the icon into an image
 * and the message and call to action into labels.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.extension.toImage
import com.velvaren.syvazo.domain.subscription.CartActionEncouragement

class CartActionEncouragementFactory {

    /**
     * A null icon or call to action stays null, and the click callback is passed through
     * unchanged.
     */
    fun createViewEntity(
        encouragement: CartActionEncouragement,
        onCallToActionClick: (() -> Unit)?
    ): CartActionEncouragementViewEntity = CartActionEncouragementViewEntity(
        encouragement.icon?.toImage(),
        encouragement.message.toLabel(),
        encouragement.callToAction?.toLabel(),
        onCallToActionClick
    )
}
