package com.velvaren.syvazo.domain.order.online

/** The kinds of onlineOrderAction the app tells apart. */
enum class OnlineOrderAction {
    CANCEL,
    DOWNLOAD_ECARD,
    PAY,
    PAY_SUBSCRIPTION,
    RETURN_ORDER
}
