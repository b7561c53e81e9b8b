package com.velvaren.syvazo.domain.order.online

import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money

/** A shipment's delivery: its price, address, the e-mail (digital goods) and a shipping note. */
data class OnlineOrderShipmentDeliveryDetails(
    val price: Money,
    val address: OnlineOrderShipmentAddress,
    val email: Email?,
    val shippingInfo: MarkupString?,
)
