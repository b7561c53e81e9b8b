/*
 * Parcelable mirror of the domain ValidatedGiftCards. It copies the add-another flag, wraps the
 * optional footer, and converts each card through PCLValidatedGiftCard in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.payment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.ValidatedGiftCards
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLValidatedGiftCards(
    val allowAddAnother: Boolean,
    val pclFooter: PCLMarkupString?,
    val pclCards: List<PCLValidatedGiftCard>
) : Parcelable {

    /**
     * map keeps the card order, and an empty card list gives an empty list rather than null.
     */
    constructor(source: ValidatedGiftCards) :
            this(
                source.allowAddAnother,
                source.footer?.let { PCLMarkupString(it) },
                source.cards.map { PCLValidatedGiftCard(it) }
            )

    fun toValidatedGiftCards() = ValidatedGiftCards(
        allowAddAnother = allowAddAnother,
        footer = pclFooter?.toMarkupString(),
        cards = pclCards.map { it.toValidatedGiftCard() }
    )
}
