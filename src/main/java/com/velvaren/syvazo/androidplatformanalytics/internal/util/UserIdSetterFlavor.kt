package com.velvaren.syvazo.androidplatformanalytics.internal.util

import com.velvaren.syvazo.domain.user.UserId

/** Gives the flavour's analytics platform the signed-in user's id; null clears it. */
internal interface UserIdSetterFlavor {
    fun setUserId(userId: UserId?)
}
