/*
 * Records the status of each Branch session initialisation as an AEBranchInitSession event through
 * EventLogger. trackSessionStatus converts the domain status and initialisation type into their
 * event enums with two private mappers.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.branch

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.analytics.BranchInitializationType
import com.velvaren.syvazo.domain.analytics.BranchSessionStatus
import com.velvaren.syvazo.event.AEBranchInitSession
import com.velvaren.syvazo.event.AEBranchSessionInitType
import com.velvaren.syvazo.event.AEBranchSessionStatus
import com.velvaren.syvazo.platformanalytics.branch.BranchSessionAnalytics

internal class BranchSessionAnalyticsImpl constructor(
    private val eventLogger: EventLogger,
) : BranchSessionAnalytics {

    override fun trackSessionStatus(
        status: BranchSessionStatus,
        type: BranchInitializationType,
    ) {
        eventLogger.log { AEBranchInitSession(status.toSessionStatus(), type.toInitType()) }
    }

    /**
     * This is a one-to-one mapping with no else branch, so a new initialisation type must be added
     * here.
     */
    private fun BranchInitializationType.toInitType() = when (this) {
        BranchInitializationType.INIT -> AEBranchSessionInitType.INITIALIZE
        BranchInitializationType.RE_INIT -> AEBranchSessionInitType.RE_INITIALIZE
    }

    /**
     * Each domain status maps to the event status of the same name, and the when must list every
     * value.
     */
    private fun BranchSessionStatus.toSessionStatus() = when (this) {
        BranchSessionStatus.START -> AEBranchSessionStatus.START
        BranchSessionStatus.SUCCESS -> AEBranchSessionStatus.SUCCESS
        BranchSessionStatus.ERROR -> AEBranchSessionStatus.ERROR
        BranchSessionStatus.ALREADY_INITIALIZED -> AEBranchSessionStatus.ALREADY_INITIALIZED
    }
}
