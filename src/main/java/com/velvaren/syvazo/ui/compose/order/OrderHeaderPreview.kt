/*
 * Supplies sample OrderHeaderUiState values to the Compose preview, so OrderHeader can be shown
 * with extra panels, with only the status panel, and with a very long seller title. The private
 * vals build on one another: the two status panels feed inProgressHeader, which is copied with
 * changes to make the other headers, and previewStates collects the three headers.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.ui.compose.R
import com.velvaren.syvazo.ui.compose.panel.FlexPanelLinkUiState
import com.velvaren.syvazo.ui.compose.panel.FlexPanelUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

internal class OrderHeaderPreview : PreviewParameterProvider<OrderHeaderUiState> {
    /**
     * A getter rather than a stored value, so previewStates is read only when the preview asks for
     * values, after every private val below has been set.
     */
    override val values: Sequence<OrderHeaderUiState>
        get() = previewStates

    /**
     * Status panel with title, two-line markup content, link and icon; trimMargin strips the
     * leading pipes, so the second line keeps its CONTENT_SECONDARY tag pair for parse.
     */
    private val inProgressStatus = OrderPanelUiState(
        panel = FlexPanelUiState(
            title = "W realizacji",
            content = MarkupTextUiState.parse(
                """
                |Przewidywana dostawa
                |[CONTENT_SECONDARY]10-12 czerwca (poniedziałek-środa)[CONTENT_SECONDARY]
                """.trimMargin(),
            ),
            link = FlexPanelLinkUiState("Szczegóły"),
            iconRes = R.drawable.y,
        ),
        primaryButtonText = "Odbierz",
        secondaryButtonText = "Przedłuż o 4 dni",
    )

    /**
     * Has no title, link or icon, only content and a background colour; as the one center panel in
     * returnsHeader, its clicks reach OrderHeader with index 0.
     */
    private val unpaidStatus = OrderPanelUiState(
        panel = FlexPanelUiState(
            content = MarkupTextUiState.parse("Nieopłacone zamówienie zostanie anulowane: 12.01.2025"),
            backgroundColor = Color(R.color.a),
        ),
        primaryButtonText = "Odbierz",
        secondaryButtonText = "Przedłuż o 4 dni",
    )

    private val inProgressHeader = OrderHeaderUiState(
        title = MarkupTextUiState.parse("Sprzedaje i wysyła: Velvaren"),
        orderNumber = MarkupTextUiState.parse("Zamówienie: 10 1020 2689 5145"),
        status = inProgressStatus,
    )
    /**
     * Only this sample has non-empty centerPanels and bottomPanels, so it is the only one that
     * draws the center panel loop and OrderReturnPanels.
     */
    private val returnsHeader = inProgressHeader.copy(
        centerPanels = listOf(unpaidStatus),
        bottomPanels = listOf(
            returnPanel("OZ152345"),
            returnPanel("OZ152346"),
        ),
    )

    private val longSellerHeader = inProgressHeader.copy(
        title = MarkupTextUiState.parse("Sprzedaje i wysyła: Bardzo Długa Nazwa Sprzedawcy Zewnętrznego Sp. z o.o."),
    )

    /**
     * Must stay below the headers it lists, because vals initialise top to bottom and an earlier
     * declaration would capture nulls.
     */
    private val previewStates = sequenceOf(returnsHeader, inProgressHeader, longSellerHeader)

    /**
     * Each call builds a new panel whose title embeds nr, with identical content and link.
     */
    private fun returnPanel(nr: String) = FlexPanelUiState(
        title = "Zwrot nr: $nr",
        content = MarkupTextUiState.parse("[CONTENT_POSITIVE]Rozpatrzony pozytywnie[CONTENT_POSITIVE]"),
        link = FlexPanelLinkUiState("Szczegóły"),
    )
}
