/*
 * Parcelable arguments for the auto-filled phone number screen, carrying its PCL step entities.
 */
package com.velvaren.syvazo.storeonboarding.phonenumberverification.autofilled.view

import android.os.Parcelable
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.pcl.PCLSummaryStepItemViewEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberAutoFilledArgs(
    val pclSteps: List<PCLSummaryStepItemViewEntity>
) : Parcelable {
    /**
     * Not part of the parcel; it is recomputed from pclSteps, keeping their order, whenever the
     * args are built or restored.
     */
    val stepIds = pclSteps.map { it.toViewEntity() }
}
