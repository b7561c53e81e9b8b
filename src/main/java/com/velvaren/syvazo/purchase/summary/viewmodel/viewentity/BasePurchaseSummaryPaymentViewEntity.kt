package com.velvaren.syvazo.purchase.summary.viewmodel.viewentity

/** The payment row of the order summary; the order can be paid only while it is valid. */
sealed class BasePurchaseSummaryPaymentViewEntity {
    abstract fun isValid(): Boolean
}
