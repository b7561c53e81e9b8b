package com.velvaren.syvazo.purchase.summary.usecases

import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentParams
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentResult
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.purchase.summary.model.PurchaseSummaryRepository
import io.reactivex.Observable

/** Pays the orders the summary placed, with the codes the chosen method needs, as a resource. */
class PayForOrders(private val repository: PurchaseSummaryRepository) {

    operator fun invoke(params: PurchaseOrdersPaymentParams): Observable<Resource<PurchaseOrdersPaymentResult>> =
        repository.payOrders(params).map { it as PurchaseOrdersPaymentResult }.toResourceObservable()
}
