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

    /** A random id made once per process, so each launch is a session of its own. */
    private val sessionId: String by lazy { appIdGenerator.generate() }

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

    /** The same as [installId], for the callers that ask for it by a call. */
    @JvmName("installIdValue")
    fun getInstallId(): String = installId

    /** The backend API version this build speaks, sent as the "App-APIVersion" header. */
    fun getApiVersion(): String = API_VERSION

    /** This build is the release one (see BuildTypeModule). */
    fun getBuildType(): String = BUILD_TYPE

    fun sessionId(): String = sessionId

    /** The id reports are filed under: the id of this installation. */
    fun userId(): String = installId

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
        const val API_VERSION = "1"
        const val BUILD_TYPE = "release"
        const val VELVAREN_INSTALLATION_ID = "VELVAREN_INSTALLATION_ID"
    }
}
