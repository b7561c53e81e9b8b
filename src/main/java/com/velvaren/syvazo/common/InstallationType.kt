package com.velvaren.syvazo.common

/** Whether the installed app was installed fresh or came as an update over an earlier version. */
enum class InstallationType {
    FRESH_INSTALL,
    UPDATE
}
