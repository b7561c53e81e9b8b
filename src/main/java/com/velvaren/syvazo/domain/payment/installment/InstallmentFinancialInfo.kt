/*
 * Combines a provider, a list of detail entries and a footer that may be null.
 */
package com.velvaren.syvazo.domain.payment.installment

import com.velvaren.syvazo.domain.MarkupString

data class InstallmentFinancialInfo(
    val paymentProvider: InstallmentPaymentProvider,
    val financialDetails: List<InstallmentFinancialDetail>,
    val footer: MarkupString?
)
