/*
 * Supplies sample DeliveryPointsUiState values for Compose previews. The init block builds two
 * states. One uses two hand-made points, a "my store" point with a ribbon and a blocked point. The
 * other uses ten generated points with ids 1 to 10. Each point is built by
 * createOrderDeliveryPoint, which fills defaults from the id and derives the description and
 * ribbon from its flags.
 */
package com.velvaren.syvazo.purchase.form.delivery.point

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint
import com.velvaren.syvazo.purchase.form.delivery.model.OrderDeliveryPoint
import com.velvaren.syvazo.purchase.form.delivery.point.state.DeliveryPointsUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

class DeliveryPointsPreview : PreviewParameterProvider<DeliveryPointsUiState> {
    /**
     * Assigned once in init; a Sequence of exactly two states, in the order built below.
     */
    override val values: Sequence<DeliveryPointsUiState>

    init {
        // One state with two sample points and one with ten generated points
        val states = sequenceOf(
            createPreviewState(createPreviewPoints()),
            createPreviewState((1..10).map(::createOrderDeliveryPoint)),
        )
        values = states
    }

    /**
     * Defaults for name and street embed the id, so id 3 yields a name and a street that both end
     * in 3, with the same city and postal code for every point.
     */
    fun createOrderDeliveryPoint(
        id: Int,
        name: String = "Punkt odbioru $id",
        street: String = "ul. Hetmanska $id",
        city: String = "Warszawa",
        postalCode: String = "00-001",
        isBlocked: Boolean = false,
        isMyStore: Boolean = false,
    ): OrderDeliveryPoint =
        OrderDeliveryPoint(
            userDeliveryPoint = UserDeliveryPoint(
                id = DeliveryPointId(id),
                name = name,
                address = PointAddress(
                    street = street,
                    city = city,
                    postalCode = postalCode,
                ),
                isBlocked = isBlocked,
                description = if (isBlocked) "Punkt niedostępny z powodu prac remontowych." else "",
            ),
            myStoreRibbon =
            if (isMyStore) {
                // The ribbon is built only when isMyStore is true, and the other branch leaves
                // myStoreRibbon null.
                val ribbonEntity = RibbonViewEntityFactory.storeRibbon()
                RibbonUiState.fromViewEntity(ribbonEntity)
            } else {
                null
            },
        )

    /**
     * Point 1 is available and shows the store ribbon, while point 2 is blocked and has no ribbon,
     * so it reports isAvailable = false.
     */
    fun createPreviewPoints() = listOf(
        createOrderDeliveryPoint(
            id = 1,
            name = "Białystok Hetman (SP)",
            isMyStore = true,
        ),
        createOrderDeliveryPoint(
            id = 2,
            name = "Punkt odbioru 2",
            street = "ul. Przykładowa 2",
            city = "Kraków",
            postalCode = "30-001",
            isBlocked = true,
            isMyStore = false,
        ),
    )

    /**
     * Every preview state has no store encouragement and uses the same fixed map button label, so
     * only the point list varies.
     */
    fun createPreviewState(points: List<OrderDeliveryPoint>): DeliveryPointsUiState {
        return DeliveryPointsUiState(
            points = points,
            storeEncouragement = null,
            showMapButtonLabel = "Wybierz inny salon".toLabel(),
        )
    }
}
