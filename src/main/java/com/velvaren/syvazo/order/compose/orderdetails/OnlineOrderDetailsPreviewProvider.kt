/*
 * Supplies two sample OnlineOrderDetailsUiState values for Compose previews. Both are built from
 * the same private fields, so they share the summary, recipient and payment method. The first
 * fills every section. The second leaves invoice and accountingNote at their null defaults to show
 * the layout without those sections.
 */
package com.velvaren.syvazo.order.compose.orderdetails

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.ui.compose.order.OrderPanelUiState
import com.velvaren.syvazo.ui.compose.panel.FlexPanelUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class OnlineOrderDetailsPreviewProvider : PreviewParameterProvider<OnlineOrderDetailsUiState> {

    /**
     * The total is a preformatted string and is not computed: 1 999,99 + 39,99 + 0 gives the shown
     * 2039,98, so any change to the entries needs a matching manual change here.
     */
    private val summary = OnlineOrderSummaryUiState(
        totalPrice = "2039,98 zł",
        entries = listOf(
            OnlineOrderSummaryEntryUiState("Wartość produktów:", "1 999,99 zł"),
            OnlineOrderSummaryEntryUiState("Aktywacja Premium", "39,99 zł"),
            OnlineOrderSummaryEntryUiState("Koszt dostawy:", "0 zł")
        )
    )

    private val recipient = MarkupTextUiState.from(
        "Zuzanna Zakupowa\nMarszałkowska 114, 01-001 Warszawa\ntel. +48 500 501 502"
    )

    private val invoice = MarkupTextUiState.from(
        "Nazwa firmy\nMarszałkowska 114, 01-001 Warszawa\ntel. +48 500 501 502\nNIP: 1234563218"
    )

    private val accountingNote = OrderPanelUiState(
        panel = FlexPanelUiState(
            content = MarkupTextUiState.from("Zakup eKarty prezentowej Lumio nie stanowi sprzedaży opodatkowanej podatkiem od towarów i usług w rozumieniu właściwych przepisów podatkowych. Nota księgowa została wysłana po dokonaniu zamówienia na Twój adres e-mail."),
            backgroundColor = Color(R.color.f)
        ),
        secondaryButtonText = "Pobierz notę księgową (PDF)"
    )

    private val paymentMethod = MarkupTextUiState.from(
        "Karta płatnicza\nMastercard **** **** **** 2456"
    )

    /**
     * The second case passes paymentMethod by name because invoice and accountingNote cannot be
     * skipped positionally.
     */
    override val values: Sequence<OnlineOrderDetailsUiState> = sequenceOf(
        OnlineOrderDetailsUiState(
            summary,
            recipient,
            invoice,
            accountingNote,
            paymentMethod
        ),
        OnlineOrderDetailsUiState(
            summary,
            recipient,
            paymentMethod = paymentMethod
        )
    )
}
