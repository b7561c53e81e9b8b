/*
 * Wraps bottom sheet details in their parcelable form so they can travel as Parcelable arguments
 * and be read back as domain details.
 */
package com.velvaren.syvazo.ui.compose.bottomsheet

import android.os.Parcelable
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.parcelabledomain.bottomsheet.PCLBottomSheetDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetDetailsArgs(val pclDetails: PCLBottomSheetDetails) : Parcelable {

  val details: BottomSheetDetails = pclDetails.toDomain()

  constructor(details: BottomSheetDetails) : this(PCLBottomSheetDetails(details))
}
