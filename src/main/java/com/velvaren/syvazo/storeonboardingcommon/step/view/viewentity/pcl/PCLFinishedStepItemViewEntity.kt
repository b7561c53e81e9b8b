/*
 * Parcelable form of the finished step item; it holds no data and converts back to the single
 * FinishedStepItemViewEntity object.
 */
package com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.pcl

import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.FinishedStepItemViewEntity
import kotlinx.parcelize.Parcelize

@Parcelize
internal data object PCLFinishedStepItemViewEntity : PCLSummaryStepItemViewEntity() {
    override fun toViewEntity() = FinishedStepItemViewEntity
}
