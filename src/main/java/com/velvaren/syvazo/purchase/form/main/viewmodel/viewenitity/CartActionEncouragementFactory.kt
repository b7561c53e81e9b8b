package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.domain.subscription.CartActionEncouragement

class CartActionEncouragementFactory {

    /**
     * Image and call-to-action label stay null when the encouragement has none; the click handler
     * passes through, possibly null.
     */
    fun createViewEntity(
        encouragement: CartActionEncouragement,
        onCallToActionClick: (() -> Unit)?
    ): CartActionEncouragementViewEntity = CartActionEncouragementViewEntity(
        encouragement.imageUrls?.let { Image.fromUrls(it) },
        encouragement.text.toLabel(),
        encouragement.callToActionText?.toLabel(),
        onCallToActionClick
    )
}
