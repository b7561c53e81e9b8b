/*
 * Supplies sample gift card states to Compose previews. One is a base state without an addendum,
 * and one is a copy that adds an exclusions addendum.
 */
package com.velvaren.syvazo.purchase.form.main.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.domain.payment.GiftCardNumber
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseGiftCardAppliedUiState
import com.velvaren.syvazo.ui.compose.text.MarkupExample

class GiftCardAppliedPreview : PreviewParameterProvider<PurchaseGiftCardAppliedUiState> {

    /**
     * values is a getter, so each read builds a new sequence with newly built states.
     */
    override val values get() = sequenceOf(defaultState(), stateWithExclusions())

    fun defaultState() = sampleState()

    /**
     * copy keeps every field from sampleState and only replaces addendum, so the two previews
     * differ only in that third line.
     */
    fun stateWithExclusions() = sampleState().copy(
        addendum = MarkupExample.contentSecondary("Karta z wykluczeniami. [u]Dowiedz się więcej[u]").toLabel()
    )

    fun sampleState() = PurchaseGiftCardAppliedUiState(
        cardIdentifier = GiftCardNumber("801000441790"),
        cardNumber = MarkupExample.contentPrimary("Kod karty: 801000441790").toLabel(),
        cardUsage = MarkupExample.contentPrimary("Wykorzystasz 100,00 zł ze 100,00 zł").toLabel(),
        addendum = null
    )
}
