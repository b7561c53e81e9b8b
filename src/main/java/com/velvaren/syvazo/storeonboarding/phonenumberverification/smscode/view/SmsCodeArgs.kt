/*
 * Arguments for the SMS code screen. They are parcelable because they store the PCL forms of the
 * phone number and summary step items, and they rebuild the domain values on construction.
 */
package com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.view

import android.os.Parcelable

import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.parcelabledomain.PCLPhoneNumber
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.SummaryStepItemViewEntity
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.pcl.PCLSummaryStepItemViewEntity

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmsCodeArgs(
    val pclPhoneNumber: PCLPhoneNumber,
    val pclStepViewEntities: List<PCLSummaryStepItemViewEntity>,
) : Parcelable {

    /**
     * Converts domain values into their PCL forms. Parcelize restores through the primary
     * constructor, and only the primary properties take part in equals and hashCode.
     */
    constructor(
        phoneNumber: PhoneNumber,
        stepViewEntities: List<SummaryStepItemViewEntity>
    ) : this(
        pclPhoneNumber = PCLPhoneNumber(phoneNumber),
        pclStepViewEntities = stepViewEntities.map(PCLSummaryStepItemViewEntity.Companion::fromViewEntity)
    )

    /**
     * Left out of the parcel and recomputed from pclPhoneNumber each time an instance is created,
     * including after unparcelling.
     */
    @IgnoredOnParcel
    val phoneNumber: PhoneNumber = pclPhoneNumber.toPhoneNumber()

    /**
     * Converted one element at a time, keeping order; an empty PCL list gives an empty list.
     */
    @IgnoredOnParcel
    val stepViewEntities: List<SummaryStepItemViewEntity> =
        pclStepViewEntities.map(PCLSummaryStepItemViewEntity::toViewEntity)
}
