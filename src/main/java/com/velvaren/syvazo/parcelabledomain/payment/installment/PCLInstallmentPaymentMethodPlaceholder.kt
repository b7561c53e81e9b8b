package com.velvaren.syvazo.parcelabledomain.payment.installment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.installment.InstallmentPaymentMethodPlaceholder
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltipDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLInstallmentPaymentMethodPlaceholder(
    val name: String,
    val logoUrl: PCLImageUrl,
    val subtitle: PCLMarkupString?,
    val tooltip: PCLTooltipDetails?
): Parcelable {

    /**
     * Subtitle and tooltip are wrapped with ?.let and a constructor reference, so a null domain
     * field stays null rather than becoming a wrapper.
     */
    constructor(placeholder: InstallmentPaymentMethodPlaceholder): this(
        name = placeholder.name,
        logoUrl = PCLImageUrl(placeholder.logoUrl),
        subtitle = placeholder.subtitle?.let(::PCLMarkupString),
        tooltip = placeholder.tooltip?.let(::PCLTooltipDetails)
    )

    /**
     * Each field is unwrapped by its own wrapper's converter, and name passes through unchanged.
     */
    fun toDomain(): InstallmentPaymentMethodPlaceholder = InstallmentPaymentMethodPlaceholder(
        name = this.name,
        logoUrl = this.logoUrl.toImageUrl(),
        subtitle = this.subtitle?.toMarkupString(),
        tooltip = this.tooltip?.toDomain()
    )
}
