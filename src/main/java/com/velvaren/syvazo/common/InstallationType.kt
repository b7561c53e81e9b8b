package com.velvaren.syvazo.common

/** Whether the app running now was installed fresh or updated over an earlier version. */
enum class InstallationType {
    FRESH_INSTALL,
    UPDATE
}
