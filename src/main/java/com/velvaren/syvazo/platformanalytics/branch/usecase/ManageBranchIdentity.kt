package com.velvaren.syvazo.platformanalytics.branch.usecase

import com.velvaren.syvazo.domain.user.UserId

/** Sets or clears the user's identity in Branch. */
interface ManageBranchIdentity {
    fun updateIdentity(id: UserId?)
}
