package com.velvaren.syvazo.network.model.mappers.installment

import com.velvaren.syvazo.domain.APIInstallmentPaymentMethods
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.installment.InstallmentPaymentMethodPlaceholder
import com.velvaren.syvazo.domain.payment.installment.InstallmentPaymentMethods
import com.velvaren.syvazo.network.model.mappers.payment.paymentMethodIdToDomain
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toTooltipDetails

/** The installment methods of a payment config: the placeholder row shown for them and their ids, in the API's order. */
fun APIInstallmentPaymentMethods.toInstallmentPaymentMethods() = InstallmentPaymentMethods(
    placeholder = InstallmentPaymentMethodPlaceholder(
        name = placeholder.name,
        logoUrl = ImageUrl(placeholder.logoUrl),
        subtitle = placeholder.subtitle?.toMarkupString(),
        tooltip = placeholder.tooltip?.toTooltipDetails(),
    ),
    paymentMethods = paymentMethods.map { it.paymentMethodIdToDomain() },
)
