package com.velvaren.syvazo.parcelabledomain.bottomsheet

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSection
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLBottomSheetSection(
    val pclHeader: PCLMarkupString?,
    val pclContent: PCLBottomSheetSectionContent
) : Parcelable {
    /**
     * The domain title is stored in pclHeader and stays null when the section has none.
     */
    constructor(section: BottomSheetSection) : this(
        pclHeader = section.title?.let(::PCLMarkupString),
        pclContent = PCLBottomSheetSectionContent(section.content)
    )

    fun toDomain() =
        BottomSheetSection(
            title = pclHeader?.toMarkupString(),
            content = pclContent.toDomain()
        )
}
