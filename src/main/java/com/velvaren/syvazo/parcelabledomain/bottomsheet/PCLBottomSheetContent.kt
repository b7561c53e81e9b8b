/*
 * Holds a Parcelable copy of BottomSheetContent so it can be written to a Parcel and converted
 * back into the domain type.
 */
package com.velvaren.syvazo.parcelabledomain.bottomsheet

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetContent
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLBottomSheetContent(
    val pclSections: List<PCLBottomSheetSection>
) : Parcelable {
    /**
     * Each domain section is converted through PCLBottomSheetSection, and map keeps the sections
     * in their original order.
     */
    constructor(content: BottomSheetContent) : this(
        pclSections = content.sections.map { PCLBottomSheetSection(it) }
    )

    fun toDomain() =
        BottomSheetContent(
            sections = pclSections.map { it.toDomain() }
        )
}
