package com.velvaren.syvazo.permission.pushnotification

/** Whether the app's notifications were last seen on or off, or not recorded yet. */
enum class NotificationState {
    ENABLED,
    DISABLED,
    UNKNOWN;

    val isUnknown: Boolean get() = this == UNKNOWN

    companion object {
        /** The state for a stored or read flag; no flag means not recorded yet. */
        fun fromEnabled(enabled: Boolean?): NotificationState = when (enabled) {
            true -> ENABLED
            false -> DISABLED
            null -> UNKNOWN
        }

        fun asState(enabled: Boolean?): NotificationState = fromEnabled(enabled)
    }
}
