/*
 * Bundles voucher info, held in the field named document, with its code.
 */
package com.velvaren.syvazo.domain.subscription.benefit.voucher

data class BenefitVoucherDocument(
    val document: BenefitVoucherInfo,
    val code: BenefitVoucherCode
)
