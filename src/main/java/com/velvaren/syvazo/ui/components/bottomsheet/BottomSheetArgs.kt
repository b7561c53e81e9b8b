/*
 * Wraps bottom-sheet details in a parcelable form so they can be passed as Android arguments,
 * converting to and from the domain model.
 */
package com.velvaren.syvazo.ui.components.bottomsheet

import android.os.Parcelable
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.parcelabledomain.bottomsheet.PCLBottomSheetDetails
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class BottomSheetArgs(
 val pclDetails: PCLBottomSheetDetails
) : Parcelable {

    constructor(details: BottomSheetDetails): this(
        pclDetails = PCLBottomSheetDetails(details)
    )

    /**
     * Converted once per instance; being outside the primary constructor, it is not written to the
     * parcel and is rebuilt on unparcelling.
     */
    val details: BottomSheetDetails = pclDetails.toDomain()
}
