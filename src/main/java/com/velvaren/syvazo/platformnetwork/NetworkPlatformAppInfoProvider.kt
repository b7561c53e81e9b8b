package com.velvaren.syvazo.platformnetwork

/**
 * The app's build facts as sent in request headers.
 */
interface NetworkPlatformAppInfoProvider {
    fun getBuildNumber(): String
    fun getVersionName(): String
    fun getBuildType(): String
    fun getApiVersion(): String
    fun getPackageName(): String
    fun getInstallId(): String
}
