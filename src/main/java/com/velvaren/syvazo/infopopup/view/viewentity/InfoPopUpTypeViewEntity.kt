package com.velvaren.syvazo.infopopup.view.viewentity

import com.velvaren.syvazo.common.model.Color

/**
 * Only the background is required; every other style and colour defaults to null when not given.
 */
data class InfoPopUpTypeViewEntity(
    val popUpBackground: Int,
    val tintColor: Color? = null,
    val titleStyle: Int? = null,
    val subTitleStyle: Int? = null,
    val couponTitleStyle: Int? = null,
    val couponDescriptionStyle: Int? = null,
    val couponDashedBackground: Int? = null,
    val couponCopyIconBackground: Int? = null
)
