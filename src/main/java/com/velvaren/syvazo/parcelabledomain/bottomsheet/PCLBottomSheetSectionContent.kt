/*
 * Holds a Parcelable copy of BottomSheetSectionContent as a list of captions, converting each
 * caption through PCLBottomSheetSectionCaption in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.bottomsheet

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionContent
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLBottomSheetSectionContent(
    val pclCaptions: List<PCLBottomSheetSectionCaption>
) : Parcelable {
    constructor(content: BottomSheetSectionContent) : this(
        pclCaptions = content.captions.map { PCLBottomSheetSectionCaption(it) }
    )

    /**
     * An empty caption list converts to an empty list, and caption order is kept.
     */
    fun toDomain() =
        BottomSheetSectionContent(
            captions = pclCaptions.map { it.toDomain() }
        )
}
