package com.velvaren.syvazo.parcelabledomain.bottomsheet

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionCaption
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLBottomSheetSectionCaption(
    val pclEnumerator: PCLMarkupString?,
    val pclContent: PCLMarkupString
) : Parcelable {
    /**
     * pclEnumerator holds the domain title, and pclContent holds the text.
     */
    constructor(caption: BottomSheetSectionCaption) : this(
        pclEnumerator = caption.title?.let(::PCLMarkupString),
        pclContent = PCLMarkupString(caption.text)
    )

    fun toDomain() =
        BottomSheetSectionCaption(
            title = pclEnumerator?.toMarkupString(),
            text = pclContent.toMarkupString()
        )
}
