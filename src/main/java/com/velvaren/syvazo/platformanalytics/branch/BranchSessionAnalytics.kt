/*
 * Reports a branch session status paired with the initialization type passed alongside it.
 */
package com.velvaren.syvazo.platformanalytics.branch

import com.velvaren.syvazo.domain.analytics.BranchInitializationType
import com.velvaren.syvazo.domain.analytics.BranchSessionStatus

interface BranchSessionAnalytics {
    fun trackSessionStatus(status: BranchSessionStatus, type: BranchInitializationType)
}
