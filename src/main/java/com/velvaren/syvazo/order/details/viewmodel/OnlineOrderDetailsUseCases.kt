package com.velvaren.syvazo.order.details.viewmodel

import com.velvaren.syvazo.order.common.usecase.CancelOnlineOrder
import com.velvaren.syvazo.order.common.usecase.CancelOrderShipment
import com.velvaren.syvazo.order.common.usecase.ExtendStorePickup
import com.velvaren.syvazo.order.common.usecase.GetOnlineOrderDetails

/**
 * Groups the use cases of the online order details screen so it takes a single constructor
 * parameter.
 */
class OnlineOrderDetailsUseCases(
    val cancelOnlineOrder: CancelOnlineOrder,
    val cancelOrderShipment: CancelOrderShipment,
    val extendStorePickup: ExtendStorePickup,
    val getOnlineOrderDetails: GetOnlineOrderDetails,
)
