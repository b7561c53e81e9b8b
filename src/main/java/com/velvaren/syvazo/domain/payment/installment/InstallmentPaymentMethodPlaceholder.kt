/*
 * Holds a name, a logo, an optional subtitle and tooltip, and an identifier.
 */
package com.velvaren.syvazo.domain.payment.installment

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import java.util.UUID

/**
 * Without an explicit identifier, each instance gets a new random UUID string, so separately built
 * instances with otherwise equal fields compare unequal.
 */
data class InstallmentPaymentMethodPlaceholder(
    val identifier: String = UUID.randomUUID().toString(),
    val name: String,
    val logoUrl: ImageUrl,
    val subtitle: MarkupString?,
    val tooltip: TooltipDetails?
)
