/*
 * Supplies sample OrderListUiState values for the OrderList preview, built from shared pieces so
 * each variant differs only in the fields it changes. A common status and details pair forms the
 * base order. Copies of that base add panels or swap in a longer title and more images. The
 * preview renders once for each value in the returned sequence.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.ui.compose.panel.FlexPanelUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import java.math.BigDecimal

class OrderListPreview : PreviewParameterProvider<OrderListUiState> {
    private val packageImageUrls: ImageUrls = ImageUrl(
        value = "https://www.store.example/package.png",
    ).toImageUrls()
    private val productImageUrls: ImageUrls = ImageUrl(
        value = "https://www.store.example/product.png",
    ).toImageUrls()
    /**
     * The content string wraps a span in matching bracketed markup tags, which
     * MarkupTextUiState.fromMarkup parses.
     */
    private val shippedPanel = OrderPanelUiState(
        panel = FlexPanelUiState(
            content = MarkupTextUiState.fromMarkup("Wysyłka 1 z 2 [CONTENT_POSITIVE]Czeka na odbiór[CONTENT_POSITIVE]"),
        ),
        primaryButtonText = "Odbierz",
        secondaryButtonText = "Przedłuż o 4 dni",
    )
    /**
     * Differs from shippedPanel in its text and a warning background color, so previews that
     * include it show a tinted panel beside plain ones.
     */
    private val cancelledPanel = OrderPanelUiState(
        panel = FlexPanelUiState(
            content = MarkupTextUiState.fromMarkup("Nieopłacone zamówienie zostanie anulowane: 12.01.2025"),
            backgroundColor = Color(R.color.warning_background),
        ),
        primaryButtonText = "Odbierz",
        secondaryButtonText = "Przedłuż o 4 dni",
    )
    /**
     * shippedPanel appears twice, so take(1) and take(2) yield only plain panels, and only the
     * full list ends with the warning panel.
     */
    private val panels = listOf(shippedPanel, shippedPanel, cancelledPanel)
    private val status = OrderStatusUiState(
        icon = packageImageUrls,
        title = MarkupTextUiState.fromMarkup("Podzielone na wysyłki"),
        subtitle = MarkupTextUiState.fromMarkup("Odbierz do 12.11.2024"),
    )
    private val details = OrderDetailsUiState(
        totalAmount = Money.of(BigDecimal("1999.99")),
        orderDate = MarkupTextUiState.fromMarkup("Niedziela, 19.01.2025"),
        merchant = Merchant.empty(),
        assets = AssetGroupUiState(images = List(3) { productImageUrls }),
    )
    /**
     * Leaves panels unset, so this variant relies on the constructor's default value for panels.
     */
    private val fullOrder = OrderListUiState(
        status = status,
        details = details,
    )
    private val firstPanelOrder = fullOrder.copy(panels = panels.take(1))
    private val allPanelsOrder = fullOrder.copy(panels = panels)
    /**
     * Stresses layout with a title too long for one line, a null subtitle, seven asset images
     * instead of three, and the first two panels.
     */
    private val longTitleOrder = OrderListUiState(
        status = status.copy(
            title = MarkupTextUiState.fromMarkup("Bardzo długi tytuł zamówienia, który nie zmieści się w jednej linii"),
            subtitle = null,
        ),
        details = details.copy(
            assets = AssetGroupUiState(images = List(7) { productImageUrls }),
        ),
        panels = panels.take(2),
    )
    private val previewStates = sequenceOf(
        fullOrder,
        firstPanelOrder,
        allPanelsOrder,
        longTitleOrder,
    )

    /**
     * Each read returns the same sequence, yielding four states in the order they are listed.
     */
    override val values: Sequence<OrderListUiState>
        get() = previewStates
}
