/*
 * Parcelable arguments for the SMS code resend screen. stepItems maps pclSteps to view entities
 * and is IgnoredOnParcel, so it is rebuilt after unparcelling rather than stored.
 */
package com.velvaren.syvazo.storeonboarding.phonenumberverification.resend.view

import android.os.Parcelable
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.pcl.PCLSummaryStepItemViewEntity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResendSmsCodeArgs(
    private val pclSteps: List<PCLSummaryStepItemViewEntity>
) : Parcelable {
    @IgnoredOnParcel
    val stepItems = pclSteps.map { it.toViewEntity() }
}
