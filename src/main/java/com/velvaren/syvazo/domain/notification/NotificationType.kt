package com.velvaren.syvazo.domain.notification

/** The kinds of notification that can open the app; each travels in an intent as its [value]. */
enum class NotificationType(val value: String) {
    PUSH("PUSH"),
    ABANDONED_CART("ABANDONED_CART"),
    ABANDONED_CART_WITH_COUPON("ABANDONED_CART_WITH_COUPON"),
    IXLERA("IXLERA");

    companion object {
        /** The type whose value this is, or [default] for an unknown one. */
        fun fromValue(value: String, default: NotificationType): NotificationType =
            entries.firstOrNull { it.value == value } ?: default
    }
}
