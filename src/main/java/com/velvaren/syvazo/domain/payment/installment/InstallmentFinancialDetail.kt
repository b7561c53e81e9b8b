/*
 * Pairs a markup title with its markup description as one value.
 */
package com.velvaren.syvazo.domain.payment.installment

import com.velvaren.syvazo.domain.MarkupString

data class InstallmentFinancialDetail(
    val title: MarkupString,
    val description: MarkupString
)
