package com.velvaren.syvazo.platformanalytics.usecase

import com.velvaren.syvazo.domain.user.UserId

/** Gives Firebase the signed-in user's id, or clears it, where the user's consents allow it. */
interface ManageFirebaseUserId {
    fun updateUserId(userId: UserId?)
}
