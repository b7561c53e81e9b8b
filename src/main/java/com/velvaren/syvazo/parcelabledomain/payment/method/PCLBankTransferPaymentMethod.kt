package com.velvaren.syvazo.parcelabledomain.payment.method

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import com.velvaren.syvazo.parcelabledomain.payment.bank.PCLBankTransferSettings
import kotlinx.parcelize.Parcelize

/**
 * Most properties carry a pcl prefix, while the domain type uses names such as ribbon, details and
 * iconUrl. Both conversions map fields by named arguments, so any renamed or added field must
 * change in both.
 */
@Parcelize
data class PCLBankTransferPaymentMethod(
    val id: PaymentMethodId,
    val name: String,
    val subtitle: PCLMarkupString?,
    val pclRibbon: PCLRibbon?,
    val pclDetails: PCLPaymentMethodDetails?,
    val pclBankTransferSettings: PCLBankTransferSettings?,
    val pclIconUrl: PCLImageUrl,
    val pclRationale: PCLMarkupString?,
    val pclProvider: PCLPaymentEntity?
): PCLPaymentMethod(), Parcelable {

    /**
     * Id stays a PaymentMethodId and name stays a String, and the other seven fields are
     * converted. The six nullable ones use ?.let, so a method without a provider gets pclProvider
     * = null.
     */
    constructor(
        method: BankTransferPaymentMethod
    ): this(
        id = method.id,
        name = method.name,
        subtitle = method.subtitle?.let(::PCLMarkupString),
        pclRibbon = method.ribbon?.let(::PCLRibbon),
        pclDetails = method.details?.let(::PCLPaymentMethodDetails),
        pclBankTransferSettings = method.bankTransferSettings?.let(::PCLBankTransferSettings),
        pclIconUrl = PCLImageUrl(method.iconUrl),
        pclRationale = method.rationale?.let(::PCLMarkupString),
        pclProvider = method.provider?.let(::PCLPaymentEntity)
    )

    /**
     * Reverses the constructor: the required icon URL is always unwrapped, and each nullable field
     * is unwrapped only if present.
     */
    override fun toDomain(): BankTransferPaymentMethod = BankTransferPaymentMethod(
        id = this.id,
        name = this.name,
        subtitle = this.subtitle?.toMarkupString(),
        ribbon = this.pclRibbon?.toRibbon(),
        details = this.pclDetails?.toPaymentMethodDetails(),
        bankTransferSettings = this.pclBankTransferSettings?.toBankTransferSettings(),
        iconUrl = this.pclIconUrl.toImageUrl(),
        rationale = this.pclRationale?.toMarkupString(),
        provider = this.pclProvider?.toDomain()
    )

}
