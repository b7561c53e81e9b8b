/*
 * Describes one voucher: header text, markup description, logo and validity text, with nullable
 * instructions and backgroundColor; toCodeType maps a TEXT codeType to no CodeType.
 */
package com.velvaren.syvazo.domain.subscription.benefit.voucher

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString

data class BenefitVoucherInfo(
    val headerTitle: String,
    val description: MarkupString,
    val instructions: BenefitVoucherInstructions?,
    val backgroundColor: String?,
    val logoUrl: ImageUrl,
    val voucherPoolId: BenefitVoucherPoolId,
    val codeType: BenefitVoucherCodeType,
    val validityPeriod: String,
    val shouldAssignVoucherCode: Boolean
)
