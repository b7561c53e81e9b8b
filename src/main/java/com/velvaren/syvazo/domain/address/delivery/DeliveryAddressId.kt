package com.velvaren.syvazo.domain.address.delivery

import java.io.Serializable

/** A saved delivery address's id. */
data class DeliveryAddressId(val value: String) : Serializable
