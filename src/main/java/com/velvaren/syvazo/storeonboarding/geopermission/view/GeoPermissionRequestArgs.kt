/*
 * Parcelable arguments for the location permission screen, holding its PCL step entities.
 */
package com.velvaren.syvazo.storeonboarding.geopermission.view

import android.os.Parcelable
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.pcl.PCLSummaryStepItemViewEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeoPermissionRequestArgs(val pclSteps: List<PCLSummaryStepItemViewEntity>) : Parcelable {
    /**
     * Not parcelled; it is rebuilt from pclSteps, in the same order, each time the args are
     * created or restored.
     */
    val stepIds = pclSteps.map { it.toViewEntity() }
}
