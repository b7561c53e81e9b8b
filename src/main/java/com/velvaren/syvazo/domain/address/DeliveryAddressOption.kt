package com.velvaren.syvazo.domain.address

/** The kinds of deliveryAddressOption the app tells apart. */
enum class DeliveryAddressOption {
    LEGAL,
    NATURAL
}
