package com.velvaren.syvazo.domain.delivery

/** The delivery methods and prices that the delivery cost sheet shows, by category. */
data class AvailableDeliveryMethodInfo(val categories: List<AvailableDeliveryMethodCategory>)
