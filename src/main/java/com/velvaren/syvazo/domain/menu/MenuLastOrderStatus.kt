package com.velvaren.syvazo.domain.menu

/** The state of the user's last order that the menu points out. */
enum class MenuLastOrderStatus {
    WAITING_FOR_PAYMENT,
    READY_FOR_COLLECTION,
    USER_ACTION_NEEDED,
}
