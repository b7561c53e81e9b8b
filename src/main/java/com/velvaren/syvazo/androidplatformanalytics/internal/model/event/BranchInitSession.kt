/*
 * Reports a session initialisation as the analytics event "branch_init_session", whose bundle
 * carries the given status and init type unchanged under two fixed keys.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.model.event

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.event.AnalyticsEvent

internal data class BranchInitSession(
    private val status: String,
    private val type: String,
) : AnalyticsEvent {

    override fun eventName(): String {
        return "branch_init_session"
    }

    override fun toBundle(): Bundle {
        return bundleOf(
            "branch_session_status" to status,
            "branch_session_init_type" to type,
        )
    }
}
