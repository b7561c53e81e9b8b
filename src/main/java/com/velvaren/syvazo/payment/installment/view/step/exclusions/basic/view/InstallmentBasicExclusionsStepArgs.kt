/*
 * Parcelable arguments for the step that carry bottom sheet details in parcelable form and expose
 * them as the domain model.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.parcelabledomain.bottomsheet.PCLBottomSheetDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentBasicExclusionsStepArgs(
    private val pclBottomSheetDetails: PCLBottomSheetDetails
) : Parcelable {
    /**
     * This is a body property, so Parcelize neither writes it nor uses it in equals. It is
     * converted again each time the args are constructed, including after unparceling.
     */
    val bottomSheetDetails: BottomSheetDetails = pclBottomSheetDetails.toDomain()
}
