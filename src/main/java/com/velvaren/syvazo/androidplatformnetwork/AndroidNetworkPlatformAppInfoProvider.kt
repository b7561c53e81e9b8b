/*
 * Adapts the app info provider to the network layer's interface.
 */
package com.velvaren.syvazo.androidplatformnetwork

import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.platformnetwork.NetworkPlatformAppInfoProvider

class AndroidNetworkPlatformAppInfoProvider(
    private val appInfoProvider: AppInfoProvider
) : NetworkPlatformAppInfoProvider {

    /**
     * These five values are read once at construction, so later changes in the underlying provider
     * are not seen.
     */
    private val apiVersion: String = appInfoProvider.getApiVersion()
    private val buildNumber: String = appInfoProvider.buildNumber
    private val versionName: String = appInfoProvider.versionName
    private val buildType: String = appInfoProvider.getBuildType()
    private val packageName: String = appInfoProvider.packageName

    override fun getBuildNumber(): String = buildNumber

    override fun getVersionName(): String = versionName

    override fun getBuildType(): String = buildType

    override fun getApiVersion(): String = apiVersion

    override fun getPackageName(): String = packageName

    /**
     * Unlike the other getters, the install id is read on every call, so it follows any change in
     * the underlying provider.
     */
    override fun getInstallId(): String = appInfoProvider.installId
}
