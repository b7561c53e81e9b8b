package com.velvaren.syvazo.androidplatformanalytics.internal.util

import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.platformanalytics.usecase.ManageFirebaseUserId

/** [UserIdSetterFlavor] on Firebase, through the use case that heeds the user's consents. */
internal class GoogleUserIdSetter(private val manageFirebaseUserId: ManageFirebaseUserId) : UserIdSetterFlavor {
    override fun setUserId(userId: UserId?) = manageFirebaseUserId.updateUserId(userId)
}
