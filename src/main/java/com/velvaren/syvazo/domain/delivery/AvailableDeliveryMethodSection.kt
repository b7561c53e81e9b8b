package com.velvaren.syvazo.domain.delivery

/** A group of delivery methods in a category of the delivery cost sheet. */
data class AvailableDeliveryMethodSection(val deliveryMethods: List<AvailableDeliveryMethod>)
