/*
 * Holds the GDPR acceptance screen's input as parcelable wrappers, so it can travel in a Parcel,
 * and exposes domain values derived from those wrappers.
 */
package com.velvaren.syvazo.gdpr.acceptance.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.gdpr.GdprBottomSheetData
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.privacy.gdpr.PCLGdprBottomSheetData
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GdprAcceptanceArgs(
    val pclBottomSheetData: PCLGdprBottomSheetData,
    val pclPrivacyInfo: PCLMarkupString,
) : Parcelable {

    // Domain values unwrapped from the parcelable wrappers; only the wrappers are parcelled.
    @IgnoredOnParcel
    val bottomSheetData = pclBottomSheetData.toDomain()

    @IgnoredOnParcel
    val privacyInfo = pclPrivacyInfo.toMarkupString()

    /**
     * Lets callers build args from domain values; restoring from a Parcel calls the primary
     * constructor, which recomputes the ignored properties.
     */
    constructor(
        bottomSheetData: GdprBottomSheetData,
        privacyInfo: MarkupString
    ) : this(
        pclBottomSheetData = PCLGdprBottomSheetData(bottomSheetData),
        pclPrivacyInfo = PCLMarkupString(privacyInfo)
    )
}
