/*
 * Holds what an outlet offer row shows about delivery: a promise entry plus an optional title,
 * subtitle and promotion ribbon.
 */
package com.velvaren.syvazo.product.outlet.offers.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.deliverypromise.DeliveryPromiseViewEntity
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity

data class OutletOfferDeliveryDetailsUiState(
    val deliveryPromise: DeliveryPromiseViewEntity,
    val title: Label?,
    val subtitle: Label?,
    val ribbon: RibbonViewEntity?
)
