package com.velvaren.syvazo.androidplatformanalytics.internal.util

import com.velvaren.syvazo.androidplatformanalytics.crashlytics.ManageCrashlyticsUserId
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.platformanalytics.branch.usecase.ManageBranchIdentity

/**
 * Sets the signed-in user's id, or clears it with null, everywhere analytics know the user: the
 * flavour's platform, Branch and Crashlytics (which reads the id itself).
 */
class UserIdSetter internal constructor(
    private val flavorSetter: UserIdSetterFlavor,
    private val manageBranchIdentity: ManageBranchIdentity,
    private val manageCrashlyticsUserId: ManageCrashlyticsUserId,
) {
    fun setUserId(userId: UserId?) {
        flavorSetter.setUserId(userId)
        manageBranchIdentity.updateIdentity(userId)
        manageCrashlyticsUserId.updateUserId()
    }
}
