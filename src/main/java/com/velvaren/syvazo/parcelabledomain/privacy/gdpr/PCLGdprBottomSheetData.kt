package com.velvaren.syvazo.parcelabledomain.privacy.gdpr

import android.os.Parcelable
import com.velvaren.syvazo.domain.gdpr.GdprBottomSheetData
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLGdprBottomSheetData(
    val title: String,
    val primaryButtonTitle: String,
    val secondaryButtonTitle: String
) : Parcelable {
    /**
     * No conversion is needed because every field is a plain String.
     */
    constructor(data: GdprBottomSheetData) : this(
        title = data.title,
        primaryButtonTitle = data.primaryButtonTitle,
        secondaryButtonTitle = data.secondaryButtonTitle
    )

    fun toDomain(): GdprBottomSheetData = GdprBottomSheetData(
        title = title,
        primaryButtonTitle = primaryButtonTitle,
        secondaryButtonTitle = secondaryButtonTitle
    )
}
