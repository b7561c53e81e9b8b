package com.velvaren.syvazo.purchase.order.usecase

import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentParams
import com.velvaren.syvazo.purchase.order.model.PurchaseOrderPaymentRepository

/** Pays an unpaid order again with the method the user chose and the codes the method needs. */
class PayForOrder(
    private val repository: PurchaseOrderPaymentRepository
) {
    operator fun invoke(params: PurchaseOrdersPaymentParams) = repository.payForOrder(params)
}
