/*
 * Counts app starts since the last version change and records the current version on each start.
 * The stored version is read from userStateHolder.sessionId, and the new count is derived by
 * computeStartCount and written with setIntPreference. setVersion then stores "3089025", so the
 * next start compares against this build.
 */
package com.velvaren.syvazo.entry.model

import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder

class AppStartCounterManager(
    private val userStateHolder: UserStateHolder,
    private val userStateChanger: UserStateChanger,
) {
    fun recordAppStart() {
        // A value that is null or not a valid Int also takes the else branch and gives a count of
        // 1.
        val lastAppVersion = userStateHolder.sessionId?.toIntOrNull()
        if (lastAppVersion != null) {
            userStateChanger.setIntPreference(
                computeStartCount(
                    lastAppVersion = lastAppVersion
                ),
            )
        } else {
            // This will only trigger the very first time when the app gets installed
            userStateChanger.setIntPreference(1)
        }
        userStateChanger.setVersion("3089025")
    }

    private fun computeStartCount(lastAppVersion: Int): Int {
        // Example: stored 3089000 gives 1, so the count resets after an update; stored 3089025
        // with userAge 4 gives 5. A missing userAge counts as 0.
        val isUpdate = "3089025".toInt() > lastAppVersion
        return if (isUpdate) {
            1
        } else {
            val prevCount = userStateHolder.userAge ?: 0
            prevCount.plus(1)
        }
    }
}
