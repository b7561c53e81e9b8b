/*
 * Forwards a user id to the UserIdSetter given at construction, or passes null to clear it.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.UserIdSetter
import com.velvaren.syvazo.domain.user.UserId

class UserIdAnalytics internal constructor(
    private val setter: UserIdSetter,
) {

    fun clearUserId() {
        setter.setUserId(userId = null)
    }

    fun setUserId(userId: UserId) {
        setter.setUserId(userId = userId)
    }
}
