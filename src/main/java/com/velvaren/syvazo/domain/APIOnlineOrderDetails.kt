/*
 * Describes one online order as decoded from JSON by Moshi. Its prices, status, submit time,
 * payment summary, shipments, available actions and order type are required, while the amount to
 * pay, bank transfer, return, complaint, refund, notes and pickup-extension details are optional.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

/**
 * The generated adapter rejects JSON where a field without a default is missing or null, and sets
 * absent optional fields to null. submitDate needs a LocalDateTime adapter registered on the Moshi
 * instance. The generated equals compares the Array fields by reference, not by content.
 */
@JsonClass(generateAdapter = true)
data class APIOnlineOrderDetails(
    @Json(name = "id") val id: String,
    @Json(name = "price") val price: APIMoney,
    @Json(name = "totalProductsPrice") val totalProductsPrice: APIMoney,
    @Json(name = "status") val status: APIOnlineOrderStatus,
    @Json(name = "submitDate") val submitDate: LocalDateTime,
    @Json(name = "paymentTypeSummary") val paymentTypeSummary: APIPaymentTypeSummary,
    @Json(name = "shipments") val shipments: Array<APIOrderShipment>,
    @Json(name = "availableActions") val availableActions: Array<APIOrderAction>,
    @Json(name = "orderType") val orderType: APIOrderType,
    @Json(name = "amountToPay") val amountToPay: APIMoney? = null,
    @Json(name = "traditionalBankTransferInfo") val traditionalBankTransferInfo: APITraditionalBankTransferInfo? = null,
    @Json(name = "submittedReturns") val submittedReturns: Array<APIOrderReturn>? = null,
    @Json(name = "returnOption") val returnOption: APIOrderReturnOptionDetails? = null,
    @Json(name = "complaintOption") val complaintOption: APIOrderComplaintOptionDetails? = null,
    @Json(name = "unavailableMerchantForm") val unavailableMerchantForm: APIUnavailableMerchantForm? = null,
    @Json(name = "giftCardLegalNote") val giftCardLegalNote: String? = null,
    @Json(name = "bottomNote") val bottomNote: APIMarkupString? = null,
    @Json(name = "orderRefundDetails") val orderRefundDetails: APIOrderRefundDetails? = null,
    @Json(name = "submittedComplaints") val submittedComplaints: Array<APIOrderComplaint>? = null,
    @Json(name = "extendPickupDateAction") val extendPickupDateAction: APIExtendPickupDateAction? = null,
)
