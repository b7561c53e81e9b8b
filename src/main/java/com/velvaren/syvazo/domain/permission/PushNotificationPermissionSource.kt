package com.velvaren.syvazo.domain.permission

/** Where the app asked for the push notification permission: at start, in the cart or in click and collect. */
enum class PushNotificationPermissionSource {
    APP_START,
    CART,
    CLICK_AND_COLLECT,
}
