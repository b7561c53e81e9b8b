package com.velvaren.syvazo.platformnetwork

/**
 * Names the store that the app was installed from.
 */
interface NetworkInstallationSourceProvider {
    fun getInstallationSource(): String
}
