package com.velvaren.syvazo.domain.offer

import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

/** The tooltip that explains the delivery promise; only an available delivery can have one. */
fun DeliveryPromise.toTooltipDetails(): TooltipDetails? = (this as? DeliveryAvailable)?.tooltipDetails

/** The delivery's details shown behind a button (the promise's tooltip), or null when there are none. */
fun DeliveryPromise.deliveryDetails(): TooltipDetails? = toTooltipDetails()
