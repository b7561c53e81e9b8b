/*
 * Passes purchase-summary requests straight to the network layer: creating orders, paying them and
 * sending an auth code. Each method returns what the matching network call returns, with no
 * mapping or caching here.
 */
package com.velvaren.syvazo.purchase.summary.model

import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersParams
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentParams
import com.velvaren.syvazo.network.Network

class PurchaseSummaryRepository(private val network: Network) {

    // ====================================================================
    // region Public api
    // ====================================================================

    fun createOrders(params: PurchaseCreateOrdersParams) = network.createOrders(params)

    fun payOrders(params: PurchaseOrdersPaymentParams) = network.payOrders(params)

    fun sendAuthCode() = network.sendAuthCode()

    // endregion
}
