/*
 * Builds the starting DeliveryPointsUiState from the navigation args. The state holds the user's
 * saved delivery points, an optional encouragement banner and the map-button label. A point gets a
 * my-store ribbon when it matches the store id kept in UserStateHolder. createUiState combines the
 * three parts and stores the given click callback in the banner, so the click reaches the view
 * model.
 */
package com.velvaren.syvazo.purchase.form.delivery.point

import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.purchase.form.delivery.model.OrderDeliveryPoint
import com.velvaren.syvazo.purchase.form.delivery.point.state.DeliveryPointsUiState
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.annotation.Factory

@Factory
internal class DeliveryPointsStateFactory(
    private val args: DeliveryPointsArgs,
    private val stateHolder: UserStateHolder,
    private val resources: DeliveryPointsResources,
    private val ribbonFactory: RibbonFactory,
) {

    /**
     * Returns null when the delivery method's type does not allow encouragement or when the args
     * carry no encouragement text. Otherwise the text is parsed as markup for the banner.
     */
    fun encouragementBanner(onEncouragementClick: () -> Unit): MarkupInfoBannerUiState? {
        val method = args.deliveryMethod.type
        if (!method.allowsEncouragement) {
            return null
        }

        val encouragement = args.storeDeliveryEncouragement ?: return null

        val message = MarkupTextUiState.fromMarkup(encouragement.value)
        return MarkupInfoBannerUiState(
            text = message,
            onClick = onEncouragementClick,
        )
    }

    /**
     * Produces one OrderDeliveryPoint per saved point, in the same order. The ribbon is built only
     * for points whose isStore check passes against the current store id and stays null for every
     * other point.
     */
    fun deliveryPointItems() = args.orderDeliveryPoints.userDeliveryPoints.map { point ->
        val ribbon = RibbonViewEntityFactory.storeRibbon()
            .takeIf { point.isStore(stateHolder.getStoreId()) }
            ?.let(ribbonFactory::fromViewEntity)

        OrderDeliveryPoint(
            userDeliveryPoint = point,
            myStoreRibbon = ribbon,
        )
    }

    fun createUiState(onEncouragementClick: () -> Unit): DeliveryPointsUiState {
        return DeliveryPointsUiState(
            points = deliveryPointItems(),
            storeEncouragement = encouragementBanner(onEncouragementClick),
            showMapButtonLabel = resources.labelForType(args.deliveryMethod.type.mapPointType),
        )
    }
}
