/*
 * Supplies sample states for the OrderManagement preview, one preview for each value in the
 * sequence. Both sample panels reuse the same description text and icon tint, and differ in title,
 * link label and icon. The three states cover three cases: every element, buttons with an info
 * note and no panels, and panels without buttons.
 */
package com.velvaren.syvazo.order.compose.ordermanagement

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.ui.compose.panel.FlexPanelLinkUiState
import com.velvaren.syvazo.ui.compose.panel.FlexPanelUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

internal class OrderManagementPreviewProvider : PreviewParameterProvider<OrderManagementUiState> {
    private val description = "Wybierz jeżeli produkt jest pełnowartościowy i nieużywany. " +
            "Część produktów nie podlega zwrotom np. ze względów higienicznych."
    private val returnPanel = FlexPanelUiState(
        title = "Zwrot",
        link = FlexPanelLinkUiState("Zwróć produkty"),
        content = MarkupTextUiState.fromText(description),
        iconRes = R.drawable.ic_order_return,
        iconTint = Color(R.color.order_panel_icon_tint)
    )
    private val complaintPanel = FlexPanelUiState(
        title = "Reklamacja",
        link = FlexPanelLinkUiState("Złóż reklamację"),
        content = MarkupTextUiState.fromText(description),
        iconRes = R.drawable.ic_order_complaint,
        iconTint = Color(R.color.order_panel_icon_tint)
    )
    /**
     * Shows every element except the info note, which stays null.
     */
    private val defaultState = OrderManagementUiState(
        returnPanel = returnPanel,
        complaintPanel = complaintPanel,
        isReorderAvailable = true,
        isCancelAvailable = true
    )
    /**
     * Has no panels. isCancelAvailable keeps its default of false, so only the reorder button and
     * the note appear.
     */
    private val orderInfoState = OrderManagementUiState(
        isReorderAvailable = true,
        orderInfo = "Na tym etapie realizacji anulowanie zamówienia nie jest już możliwe."
    )
    /**
     * Both flags keep their default of false, so only the two panels appear under the title.
     */
    private val noActionsState = OrderManagementUiState(
        returnPanel = returnPanel,
        complaintPanel = complaintPanel
    )

    override val values: Sequence<OrderManagementUiState> = sequenceOf(
        defaultState,
        orderInfoState,
        noActionsState
    )
}
