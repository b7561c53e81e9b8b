/*
 * Records Branch session steps as BranchInitSession events. The session status and the
 * initialization type are each mapped to a fixed lowercase string and passed to the event as
 * stepName and stepType. The event is built inside the lambda given to EventLogger.log.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.model.event.BranchInitSession
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.analytics.BranchInitializationType
import com.velvaren.syvazo.domain.analytics.BranchSessionStatus
import com.velvaren.syvazo.platformanalytics.BranchSessionAnalytics

internal class BranchSessionAnalyticsImpl(private val eventLogger: EventLogger) :
    BranchSessionAnalytics {

    override fun trackSession(
        status: BranchSessionStatus,
        type: BranchInitializationType
    ) = eventLogger.log {
        // For example, status SUCCESS with type RE_INIT yields stepName "success" and stepType
        // "re_initialize".
        BranchInitSession(
            stepName = status.sessionStatusName(),
            stepType = type.initializationTypeName()
        )
    }

    /**
     * These strings are the values recorded, so renaming one changes the logged data. The when
     * lists every constant, so a new status fails compilation until it is mapped here.
     */
    private fun BranchSessionStatus.sessionStatusName() = when (this) {
        BranchSessionStatus.START -> "start"
        BranchSessionStatus.SUCCESS -> "success"
        BranchSessionStatus.ERROR -> "error"
        BranchSessionStatus.ALREADY_INITIALIZED -> "already_initialized"
    }

    /**
     * Two constants map to two names, and the when must stay exhaustive in the same way.
     */
    private fun BranchInitializationType.initializationTypeName() = when (this) {
        BranchInitializationType.INIT -> "initialize"
        BranchInitializationType.RE_INIT -> "re_initialize"
    }
}
