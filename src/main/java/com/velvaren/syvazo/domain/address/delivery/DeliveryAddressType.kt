package com.velvaren.syvazo.domain.address.delivery

/** Whether a delivery address is in the shop's country or abroad. */
enum class DeliveryAddressType {
    DOMESTIC,
    FOREIGN
}
