/*
 * Pairs an integer index with markup text; nothing here validates the index.
 */
package com.velvaren.syvazo.domain.payment.installment

import com.velvaren.syvazo.domain.MarkupString

data class InstallmentHowToItem(
    val index: Int,
    val text: MarkupString
)
