/*
 * Reports the platform as "android" with the OS release version, and both are read once when the
 * instance is created.
 */
package com.velvaren.syvazo.androidplatformnetwork

import android.os.Build
import com.velvaren.syvazo.platformnetwork.NetworkPlatformInfoProvider

class AndroidNetworkPlatformInfoProvider : NetworkPlatformInfoProvider {

    private val platformName: String = "android"
    private val platformVersion: String = Build.VERSION.RELEASE

    override fun getPlatformName(): String = platformName

    override fun getPlatformVersion(): String = platformVersion
}
