package com.velvaren.syvazo.parcelabledomain.bottomsheet

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLBottomSheetDetails(
    val pclTitle: PCLMarkupString,
    val pclSubtitle: PCLMarkupString?,
    val pclContent: PCLBottomSheetContent,
    val pclAction: PCLMarkupString?,
) : Parcelable {
    /**
     * The optional subtitle and button stay null when absent instead of being wrapped. The domain
     * button value is stored in pclAction.
     */
    constructor(details: BottomSheetDetails) : this(
        pclTitle = PCLMarkupString(details.title),
        pclSubtitle = details.subtitle?.let(::PCLMarkupString),
        pclContent = PCLBottomSheetContent(details.content),
        pclAction = details.button?.let(::PCLMarkupString),
    )

    fun toDomain() =
        BottomSheetDetails(
            title = pclTitle.toMarkupString(),
            subtitle = pclSubtitle?.toMarkupString(),
            content = pclContent.toDomain(),
            button = pclAction?.toMarkupString(),
        )
}
