/*
 * Groups the data for one coupon's detail view: a markup title and optional description, a
 * background colour, an optional ribbon and logo, the code string with its code type and id, a
 * disclaimer tooltip, preview info items and instructions. It only carries values and has no
 * checks or logic.
 */
package com.velvaren.syvazo.domain.coupon.details

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.color.HexColor
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.coupon.CouponPreviewInfoItem
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherCodeType
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherInstructions
import com.velvaren.syvazo.domain.ui.tooltip.Tooltip

data class CouponDetails(
    val ribbon: Ribbon?,
    val title: MarkupString,
    val description: MarkupString?,
    val backgroundColor: HexColor,
    val logoUrl: ImageUrl?,
    val couponCode: String,
    val codeType: BenefitVoucherCodeType,
    val couponId: CouponId,
    val couponDisclaimer: Tooltip,
    val couponInfo: List<CouponPreviewInfoItem>,
    val instructions: BenefitVoucherInstructions
)
