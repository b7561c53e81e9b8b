/*
 * Holds in one immutable value everything a purchase summary displays: order items, invoice,
 * payment, costs, submit button state and optional extras.
 */
package com.velvaren.syvazo.purchase.summary.viewmodel.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity

/**
 * Nullable fields can be absent; orderItemsList is typed List<Any>, so its elements can be of any
 * type.
 */
data class PurchaseSummaryViewEntity(
    val subscriptionOffer: PurchaseSubscriptionOfferSummaryViewEntity?,
    val orderItemsList: List<Any>,
    val invoice: PurchaseSummaryInvoiceViewEntity,
    val payment: BasePurchaseSummaryPaymentViewEntity,
    val isSubmitButtonEnabled: Boolean,
    val submitButtonLabel: Label,
    val totalCostLabel: Label,
    val deliveryCostLabel: Label,
    val noPackingDetails: NoPackingDetailsViewEntity?,
    val totalCostRibbon: RibbonViewEntity?,
    val saleAgreementNote: Label?,
)
