/*
 * Parcelable arguments for the phone number form. stepItems is derived from pclSteps.
 */
package com.velvaren.syvazo.storeonboarding.phonenumberverification.form.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.phonenumberverification.PhoneNumberFormEntryReason
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.pcl.PCLSummaryStepItemViewEntity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberFormArgs(
    val entryReason: PhoneNumberFormEntryReason,
    private val pclSteps: List<PCLSummaryStepItemViewEntity>
) : Parcelable {

    /**
     * Marked IgnoredOnParcel so it is recomputed from pclSteps after unparcelling rather than
     * written to the parcel.
     */
    @IgnoredOnParcel
    val stepItems = pclSteps.map { it.toViewEntity() }
}
