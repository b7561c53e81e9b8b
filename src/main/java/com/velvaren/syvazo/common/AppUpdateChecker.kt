/*
 * Keeps install-level update state in persistent storage. On each session check it compares the
 * version saved by the last session with the current one, reports a start or stop to analytics,
 * and then saves the current version for the next check. It also reads and writes the in-app
 * update prompt state, where a missing value reads as zero or false.
 */
package com.velvaren.syvazo.common

import com.velvaren.syvazo.platformanalytics.AppAnalytics
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.remoteconfig.data.LastTimeVisibleInAppUpdateState

class AppUpdateChecker(
    private val appInfoProvider: AppInfoProvider,
    private val persistentStateDao: PlatformPersistentStateDao,
    private val appAnalytics: AppAnalytics,
) {
    fun checkSession() {
        val lastAppVersion = getLastSessionVersion()

        // There are three cases. Nothing saved reports a start, a different saved version reports
        // a stop, and the same version reports nothing. Example: a saved "3.89.24" against the
        // current "3.89.25" takes the first branch.
        if ((lastAppVersion != null) && isVersionChanged(lastAppVersion)) {
            trackAppStopped()
        } else if (lastAppVersion == null) {
            trackAppStarted()
        }

        // Saving comes after the comparison, because saving first would make every check see an
        // unchanged version.
        saveCurrentVersion()
    }

    fun getUpdateStateInProgress(): Int {
        return persistentStateDao.getIntOrNull(APP_UPDATE_TYPE_IN_PROGRESS) ?: 0
    }

    fun getLastTimeVisibleState(): LastTimeVisibleInAppUpdateState {
        return LastTimeVisibleInAppUpdateState(
            nextCheckTimeDay = persistentStateDao.getIntOrNull(APP_UPDATE_NEXT_CHECK_DAY) ?: 0,
            alreadyVisible = persistentStateDao.getBoolean(APP_UPDATE_WAS_SHOWN, false),
        )
    }

    fun setUpdateStateInProgress(type: Int) {
        persistentStateDao.putInt(APP_UPDATE_TYPE_IN_PROGRESS, type)
    }

    fun saveLastTimeVisibleState(
        day: Int,
        wasAlreadyDisplayed: Boolean
    ) {
        persistentStateDao.putInt(APP_UPDATE_NEXT_CHECK_DAY, day)
        persistentStateDao.putBoolean(APP_UPDATE_WAS_SHOWN, wasAlreadyDisplayed)
    }

    private fun saveLastSessionVersion(lastAppVersion: String?) {
        // A null version removes the key instead of storing it, so the next check sees nothing
        // saved.
        lastAppVersion
            ?.let { persistentStateDao.putString(APP_VERSION_FROM_LAST_SESSION, it) }
            ?: persistentStateDao.remove(APP_VERSION_FROM_LAST_SESSION)
    }

    private fun getLastSessionVersion(): String? =
        persistentStateDao.getString(APP_VERSION_FROM_LAST_SESSION)

    private fun saveCurrentVersion() =
        saveLastSessionVersion(appInfoProvider.versionName)

    private fun trackAppStarted() = appAnalytics.onAppStarted()

    private fun trackAppStopped() = appAnalytics.onAppStopped()

    private fun isVersionChanged(lastAppVersion: String?): Boolean =
        lastAppVersion != appInfoProvider.versionName

    private companion object {
        const val APP_UPDATE_NEXT_CHECK_DAY: String = "APP_UPDATE_NEXT_CHECK_DAY"
        const val APP_UPDATE_WAS_SHOWN: String = "APP_UPDATE_WAS_SHOWN"
        const val APP_VERSION_FROM_LAST_SESSION = "APP_VERSION_FROM_LAST_SESSION"
        const val APP_UPDATE_TYPE_IN_PROGRESS = "APP_UPDATE_TYPE_IN_PROGRESS"
    }
}
