/*
 * Bundles the visual settings of an info pop-up: background, close button and coupon text styles.
 */
package com.velvaren.syvazo.infopopup.view.viewentity

import com.velvaren.syvazo.common.model.Color

/**
 * Only the background is required; every other field defaults to null, so callers set just what
 * they need.
 */
data class InfoPopUpTypeViewEntity(
    val infoPopUpBackgroundColor: Int,
    val couponViewEntity: Color? = null,
    val closeButtonStyle: Int? = null,
    val closeButtonCloseDrawable: Int? = null,
    val closeButtonBackgroundDrawable: Int? = null,
    val couponTitleTextAppearance: Int? = null,
    val couponValueTextAppearance: Int? = null,
    val couponDescriptionTextAppearance: Int? = null
)
