package com.velvaren.syvazo.domain.purchase.delivery

/** The delivery methods the backend offers. */
enum class DeliveryMethodId {
    COURIER,
    POINT,
    POST,
    FOREIGN,
    DIGITAL
}
