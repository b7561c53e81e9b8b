package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.encouraginginfo.EncouragingInfo
import com.velvaren.syvazo.parcelabledomain.PCLImageUrls
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLEncouragingInfo(
    val pclIconUrls: PCLImageUrls?,
    val pclTitle: PCLMarkupString?,
    val pclInfoDetails: PCLInfoDetails?,
) : Parcelable {

    /**
     * Absent domain parts become null wrappers instead of being converted, keeping nulls intact
     * across the parcel.
     */
    constructor(encouragingInfo: EncouragingInfo) : this(
        pclIconUrls = encouragingInfo.iconUrls?.let(::PCLImageUrls),
        pclTitle = encouragingInfo.title?.let(::PCLMarkupString),
        pclInfoDetails = encouragingInfo.infoDetails?.let(::PCLInfoDetails),
    )

    /**
     * Unwraps each stored part only when present, mirroring the constructor.
     */
    fun toDomain(): EncouragingInfo {
        return EncouragingInfo(
            iconUrls = pclIconUrls?.toImageUrls(),
            title = pclTitle?.toMarkupString(),
            infoDetails = pclInfoDetails?.toInfoDetails(),
        )
    }
}
