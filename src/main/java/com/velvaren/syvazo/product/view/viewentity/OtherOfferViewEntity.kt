/*
 * Holds the display data for one other-offer row in a recyclable list: merchant info, product and
 * delivery price labels, a delivery status indicator, an optional price ribbon, and an action icon
 * with its tint.
 */
package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.product.buybox.winner.view.entity.StatusIndicatorViewEntity
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * onActionIconClick receives this row's merchant and delivery-promise entities, and
 * actionIconClickTint is a function, so its color is read only when called.
 */
data class OtherOfferViewEntity(
    val onActionIconClick: (
        merchantInfo: MerchantInfoViewEntity,
        deliveryPromise: StatusIndicatorViewEntity,
    ) -> Unit,
    val actionIconTint: Color,
    val actionIconClickTint: () -> Color,
    val actionIcon: Image,
    val merchantInfoViewEntity: MerchantInfoViewEntity,
    val productPriceLabel: Label,
    val deliveryPriceLabel: Label,
    val deliveryPromiseViewEntity: StatusIndicatorViewEntity,
    val priceRibbonViewEntity: RibbonViewEntity?,
) : RecyclableViewEntity
