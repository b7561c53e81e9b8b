package com.velvaren.syvazo.order.compose.orderdelivery

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.ui.compose.order.OrderPanelUiState
import com.velvaren.syvazo.ui.compose.panel.FlexPanelLinkUiState
import com.velvaren.syvazo.ui.compose.panel.FlexPanelUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.compose.tooling.preview.generateWords

/**
 * Supplies two preview states: a complete delivery, and one with a generated address and no
 * location code or order panel.
 */
internal class OrderDeliveryPreviewProvider: PreviewParameterProvider<OrderDeliveryUiState> {

    /**
     * Each access returns the same sequence of two fixed states, so repeated iteration gives the
     * same previews.
     */
    override val values: Sequence<OrderDeliveryUiState>
        get() = states

    private val ribbon = RibbonUiState(
        color = ColorEntity(ColorName.BACKGROUND_PRIMARY_REVERSED),
        label = Label.of("PRODUKT CYFROWY"),
        labelColor = Color(R.color.H)
    )

    private val deliveryMethodName = "Paczkomat InPost"

    private val locationCode = "CMX02"

    private val address: String = "Ul. Przyk\u0142adowa 1, 00-000 Miasto"

    private val orderPanel = OrderPanelUiState(
        panel = FlexPanelUiState(
            title = "W realizacji",
            iconRes = com.velvaren.syvazo.ui.compose.R.drawable.y,
            link = FlexPanelLinkUiState("Szczegóły"),
            backgroundColor = Color(R.color.l),
            content = MarkupTextUiState.of(
                "[CONTENT_PRIMARY]Przewidywana dostawa[CONTENT_PRIMARY]\n" +
                        "[CONTENT_SECONDARY]10-12 czerwca (poniedziałek-środa)[CONTENT_SECONDARY]"
            ),
        ),
        primaryButtonText = "Odbierz",
        secondaryButtonText = "Przedłuż o 4 dni"
    )

    private val shipmentNumber = "10 1020 2689 5145"

    /**
     * Keep this below the fields it uses, because property initializers run top to bottom and
     * would otherwise read unset values.
     */
    private val states = sequenceOf(

        OrderDeliveryUiState(
            shipmentNumber = shipmentNumber,
            deliveryMethod = OrderDeliveryMethodUiState(
                name = deliveryMethodName,
                deliveryCode = locationCode,
                address = address,
                ribbon = ribbon
            ),
            orderPanel = orderPanel
        ),

        OrderDeliveryUiState(
            shipmentNumber = shipmentNumber,
            deliveryMethod = OrderDeliveryMethodUiState(
                name = deliveryMethodName,
                address = generateWords(6),
                ribbon = ribbon
            )
        ),
    )
}
