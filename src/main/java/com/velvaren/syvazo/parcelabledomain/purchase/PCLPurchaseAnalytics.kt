package com.velvaren.syvazo.parcelabledomain.purchase

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.PurchaseAnalytics
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.datetime.PCLLocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPurchaseAnalytics(
    val transactionsCount: Int,
    val transactionsTotalAmount: PCLMoney,
    val isNewCustomer: Boolean,
    val lastTransactionDate: PCLLocalDateTime?
) : Parcelable {

    /**
     * Count and new-customer flag are copied as they are, and a missing last transaction date
     * stays null in both directions.
     */
    constructor(model: PurchaseAnalytics) : this(
        transactionsCount = model.transactionsCount,
        transactionsTotalAmount = PCLMoney(model.transactionsTotalAmount),
        isNewCustomer = model.isNewCustomer,
        lastTransactionDate = model.lastTransactionDate?.let { PCLLocalDateTime(it) }
    )

    fun toDomain(): PurchaseAnalytics = PurchaseAnalytics(
        transactionsCount = transactionsCount,
        transactionsTotalAmount = transactionsTotalAmount.toMoney(),
        isNewCustomer = isNewCustomer,
        lastTransactionDate = lastTransactionDate?.toLocalDateTime()
    )
}
