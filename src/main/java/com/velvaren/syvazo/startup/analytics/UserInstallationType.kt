package com.velvaren.syvazo.startup.analytics

/**
 * The set is closed, so the when in LogIxleraFirstOpenEvent must cover every case without an
 * else branch.
 */
sealed interface UserInstallationType {
    data object NewInstallation : UserInstallationType

    data object ExistingUser : UserInstallationType
}
