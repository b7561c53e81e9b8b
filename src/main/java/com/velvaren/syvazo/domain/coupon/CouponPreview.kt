package com.velvaren.syvazo.domain.coupon

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

/**
 * A coupon as the coupon lists show it: texts, image, colour, ribbon, tooltip and info items, its
 * id and types, and whether it can be activated and its details opened.
 */
data class CouponPreview(
    val title: MarkupString,
    val subtitle: MarkupString?,
    val imageUrls: ImageUrls?,
    val color: ColorEntity?,
    val ribbon: Ribbon?,
    val tooltipDetails: TooltipDetails?,
    val infoItems: List<CouponPreviewInfoItem>,
    val couponId: CouponId,
    val typeIds: List<CouponTypeId>,
    val activationEnabled: Boolean,
    val openingEnabled: Boolean,
)
