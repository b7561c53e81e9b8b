package com.velvaren.syvazo.common.payment

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod

/** How a chosen payment method shows: its name, its subtitle, its image and an error to show with it. */
data class ChosenPaymentMethodViewEntity(
    val title: Label,
    val subtitle: Label?,
    val imageUrl: ImageUrl,
    val errorMessage: Label?,
)

/** Builds the [ChosenPaymentMethodViewEntity] of a chosen method. */
object ChosenPaymentMethodFactory {
    fun create(method: ChosenPaymentMethod, errorMessage: Label?): ChosenPaymentMethodViewEntity =
        ChosenPaymentMethodViewEntity(
            title = Label.fromString(method.paymentMethod.name),
            subtitle = method.paymentMethod.subtitle?.toLabel(),
            imageUrl = method.paymentMethod.iconUrl,
            errorMessage = errorMessage,
        )
}
