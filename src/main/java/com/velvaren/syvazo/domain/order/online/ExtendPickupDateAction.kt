package com.velvaren.syvazo.domain.order.online

import java.io.Serializable

/** The offer to extend an order's pick-up date, with its title. */
data class ExtendPickupDateAction(val value: String) : Serializable
