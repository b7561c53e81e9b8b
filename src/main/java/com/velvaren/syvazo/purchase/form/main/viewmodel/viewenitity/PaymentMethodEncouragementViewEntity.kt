/*
 * Builds the display model for a payment method encouragement from the domain encouragement, an
 * optional image URL and the callback for changing the payment method. Factory.create returns null
 * when no encouragement is given, so callers get no entity to show.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.method.PaymentMethodEncouragement

data class PaymentMethodEncouragementViewEntity(
    val icon: ImageUrl,
    val ribbon: RibbonViewEntity?,
    val description: Label,
    val callToAction: Label,
    val onCallToActionClick: () -> Unit
) {
    object Factory {

        fun create(
            encouragement: PaymentMethodEncouragement?,
            imageUrl: ImageUrl?,
            changePaymentMethodAction: () -> Unit,
        ): PaymentMethodEncouragementViewEntity? {
            // A null encouragement short-circuits before the image URL or callback is looked at.
            encouragement ?: return null

            return PaymentMethodEncouragementViewEntity(
                icon = imageUrl ?: ImageUrl.empty(),
                ribbon = encouragement.ribbon?.let { ribbon -> RibbonViewEntityFactory.create(ribbon) },
                description = encouragement.description.toMarkupLabel(),
                callToAction = encouragement.actionText.toLabel(),
                onCallToActionClick = changePaymentMethodAction
            )
        }
    }
}
