/*
 * Groups a header and step items with two optional markup texts, each of which may be null.
 */
package com.velvaren.syvazo.domain.payment.installment

import com.velvaren.syvazo.domain.MarkupString

data class InstallmentHowTo(
    val header: MarkupString,
    val items: List<InstallmentHowToItem>,
    val cooperation: MarkupString?,
    val learnMore: MarkupString?
)
