package com.velvaren.syvazo.domain.subscription.benefit.voucher

import com.velvaren.syvazo.domain.MarkupString

/** How to use a voucher: a title, the steps in order and a footer; each part may be absent. */
data class BenefitVoucherInstructions(
    val title: MarkupString?,
    val steps: List<MarkupString>?,
    val footer: MarkupString?,
)
