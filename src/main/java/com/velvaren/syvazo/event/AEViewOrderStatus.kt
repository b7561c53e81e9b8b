package com.velvaren.syvazo.event

/**
 * Order status shown in the order-status box. Each constant logs as [value].
 */
enum class AEViewOrderStatus(val value: String) {
    WAITING_FOR_PAYMENT("waiting_for_payment"),
    USER_ACTION_NEEDED("user_action_needed"),
    READY_FOR_COLLECTION("ready_for_collection")
}
