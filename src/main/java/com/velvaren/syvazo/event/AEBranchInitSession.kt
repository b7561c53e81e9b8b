/*
 * Reports the branch_init_session event. Its bundle holds the value() strings of the session
 * status and the init type under two fixed keys, with no truncation.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEBranchInitSession(
    val branchSessionStatus: AEBranchSessionStatus,
    val branchSessionInitType: AEBranchSessionInitType
) : AnalyticsEvent {
    override fun eventName(): String = "branch_init_session"

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("branch_session_status", this.branchSessionStatus.value())
        bundle.putString("branch_session_init_type", this.branchSessionInitType.value())
        return bundle
    }

    val maxLength = 100
    val timestampFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
