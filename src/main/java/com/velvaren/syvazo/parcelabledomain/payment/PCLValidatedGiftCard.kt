/*
 * Parcelable mirror of a domain ValidatedGiftCard. The card number is stored as its plain string
 * value, and the code, charge and optional footer are stored as PCLMarkupString wrappers. The
 * constructor unwraps and wraps these on the way in.
 */
package com.velvaren.syvazo.parcelabledomain.payment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.GiftCardNumber
import com.velvaren.syvazo.domain.payment.ValidatedGiftCard
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLValidatedGiftCard(
    val cardId: String,
    val pclCode: PCLMarkupString,
    val pclCharge: PCLMarkupString,
    val pclFooter: PCLMarkupString?
) : Parcelable {

    constructor(source: ValidatedGiftCard) :
            this(
                source.id.value,
                PCLMarkupString(source.code),
                PCLMarkupString(source.charge),
                source.footer?.let { PCLMarkupString(it) }
            )

    /**
     * Rebuilds the GiftCardNumber from the stored string. Only the footer may be null, so code and
     * charge are always converted.
     */
    fun toValidatedGiftCard() = ValidatedGiftCard(
        id = GiftCardNumber(cardId),
        code = pclCode.toMarkupString(),
        charge = pclCharge.toMarkupString(),
        footer = pclFooter?.toMarkupString()
    )
}
