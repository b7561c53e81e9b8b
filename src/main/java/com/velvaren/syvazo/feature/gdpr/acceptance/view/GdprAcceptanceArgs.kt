/*
 * Carries the acceptance sheet's input as a Parcelable by storing parcelable wrappers and exposing
 * domain objects that are rebuilt from them.
 */
package com.velvaren.syvazo.feature.gdpr.acceptance.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.gdpr.GdprBottomSheetData
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.privacy.gdpr.PCLGdprBottomSheetData
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class GdprAcceptanceArgs(
    private val pclBottomSheetData: PCLGdprBottomSheetData,
    private val pclPrivacyInfo: PCLMarkupString,
) : Parcelable {

    /**
     * Lets callers pass domain objects and wraps each one for parcelling.
     */
    constructor(
        bottomSheetData: GdprBottomSheetData,
        privacyInfo: MarkupString,
    ) : this(
        pclBottomSheetData = PCLGdprBottomSheetData(bottomSheetData),
        pclPrivacyInfo = PCLMarkupString(privacyInfo),
    )

    /**
     * Body properties are worked out once for each construction, including when the object is
     * rebuilt from a Parcel; they are not parcelled and do not count in equals.
     */
    val bottomSheetData: GdprBottomSheetData = pclBottomSheetData.toDomain()
    val privacyInfo: MarkupString = pclPrivacyInfo.toMarkupString()
}
