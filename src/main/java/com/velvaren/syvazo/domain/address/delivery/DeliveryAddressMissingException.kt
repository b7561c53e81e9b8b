package com.velvaren.syvazo.domain.address.delivery

/** Thrown when deliveries are chosen but no recipient (delivery) address is. */
class DeliveryAddressMissingException : IllegalStateException("No delivery address chosen for the deliveries")
