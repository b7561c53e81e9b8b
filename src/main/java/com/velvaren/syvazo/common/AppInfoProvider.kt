package com.velvaren.syvazo.common

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao

class AppInfoProvider(
    private val persistentStateDao: PlatformPersistentStateDao,
    private val appIdGenerator: AppIdGenerator,
    appContextWrapper: ApplicationContextWrapper,
) {
    val packageName: String = appContextWrapper.context.packageName
    /**
     * Every occurrence of the suffix is removed, e.g. "a.b.rel" becomes "a.b".
     */
    val packageNameWithoutSuffix: String = packageName.replace(packageSuffix, "")
    val versionName: String = "3.89.25"
    val versionCode: String = "3089025"
    val buildNumber: String = "125"

    /**
     * A getter over a const, so it already holds ".rel" when the initializer above runs during
     * construction.
     */
    val packageSuffix: String
        get() = SUFFIX

    /**
     * Storage is read on first access, not at construction.
     */
    val installId: String by lazy(::getAppInstallId)

    // Generated once and persisted, so the id stays the same across launches.
    private fun getAppInstallId(): String {
        var appInstallId = persistentStateDao.getString(VELVAREN_INSTALLATION_ID)
        if (appInstallId == null) {
            appInstallId = appIdGenerator.generate()
            persistentStateDao.putString(VELVAREN_INSTALLATION_ID, appInstallId)
        }
        return appInstallId
    }

    private companion object {
        const val SUFFIX = ".rel"
        const val VELVAREN_INSTALLATION_ID = "VELVAREN_INSTALLATION_ID"
    }
}
