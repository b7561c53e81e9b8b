package com.velvaren.syvazo.network.retrofit

import com.velvaren.syvazo.domain.APICheckPaymentStatusParams
import com.velvaren.syvazo.domain.APIPaymentStatus
import com.velvaren.syvazo.domain.payment.PaymentStatus
import com.velvaren.syvazo.domain.purchase.payment.CheckPaymentStatusParams
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentTransactionStatus
import com.velvaren.syvazo.domain.API2OrdersParams
import com.velvaren.syvazo.domain.APIAcceptedAgreement
import com.velvaren.syvazo.domain.APICartDeliveryDetails
import com.velvaren.syvazo.domain.APIChosenDelivery
import com.velvaren.syvazo.domain.APIDeliveryMethodId
import com.velvaren.syvazo.domain.APIMarkupString
import com.velvaren.syvazo.domain.APIMoney
import com.velvaren.syvazo.domain.APIOrdersPayParams
import com.velvaren.syvazo.domain.APIOrdersPayResult
import com.velvaren.syvazo.domain.APIOrdersResult
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.CvvRedirectUrl
import com.velvaren.syvazo.domain.payment.PaymentStatusDetails
import com.velvaren.syvazo.domain.payment.PaymentUrl
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersParams
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersResult
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersSuccess
import com.velvaren.syvazo.domain.purchase.payment.PaymentId
import com.velvaren.syvazo.domain.purchase.payment.PaymentWebViewRequestParams
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentParams
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentResult.PurchaseOrdersPaymentResultSuccess
import com.velvaren.syvazo.network.model.toApiBody
import com.velvaren.syvazo.network.model.toTraditionalBankTransferInfo
import com.velvaren.syvazo.network.model.toTransactionStatus
import java.util.UUID

/*
 * Placing a cart's orders through PurchaseService.createOrder and paying them through payOrders. The first commit's mappers for it
 * (network/model/DomainToAPI.kt, mappers/purchase/PurchaseAPIToDomain.kt) are held, of another
 * generation of the API classes; these stand for them until they come in.
 */

/** The request that places the orders: deliveries, recipient, coupon, invoice, consents, methods, cost and purchase id. */
internal fun PurchaseCreateOrdersParams.toApiCreateOrdersParams() = API2OrdersParams(
    cartId = cartId.value,
    cartDeliveryDetails = APICartDeliveryDetails(
        deliveryMethods = settings.deliveries.mapNotNull { delivery ->
            delivery.deliveryMethodId?.let {
                APIChosenDelivery(delivery.merchant.id.value.toLong(), APIDeliveryMethodId.valueOf(it.name), delivery.deliveryPointId?.value)
            }
        }.toTypedArray(),
        recipientAddressId = settings.recipientAddressId.value,
    ),
    coupon = settings.coupon?.code,
    invoiceId = settings.invoiceId?.value,
    acceptedAgreements = acceptedConsents.map { APIAcceptedAgreement(it.consentId.value, APIMarkupString(it.message.value)) }.toTypedArray(),
    chosenPaymentMethod = settings.chosenPaymentMethod.toApiChosenMethod(),
    supplementPaymentMethod = settings.supplementPaymentMethod?.toApiChosenMethod(),
    productCost = APIMoney(totalCost.currencyCode, totalCost.amount),
    purchaseId = UUID.fromString(uuid),
)

/** The method with the card, bank channel or BLIK token it pays with; the codes typed in go with the payment. */
internal fun ChosenPaymentMethod.toApiChosenMethod() = toApiBody()

/** The placed orders: whether they must be paid now, their ids, the payment message and the annex id. */
internal fun APIOrdersResult.toCreateOrdersResult(): PurchaseCreateOrdersResult = PurchaseCreateOrdersSuccess(
    isPaymentRequired = paymentRequired,
    onlineOrderIds = orderIds.map(::OnlineOrderId),
    purchaseOrdersPaymentStatusDetails = statusDetails?.let { PaymentStatusDetails(it.message?.let { m -> MarkupString(m.value) }) },
    annexId = annexId,
)

/** The payment of placed orders: the method and its supplement, the codes the user gave, where it started, the deliveries and note. */
internal fun PurchaseOrdersPaymentParams.toApiOrdersPayParams() = APIOrdersPayParams(
    chosenPaymentMethod = chosenPaymentMethod.toApiChosenMethod(),
    orderIds = orderIds.map { it.value }.toTypedArray(),
    supplementPaymentMethod = supplementPaymentMethod?.toApiChosenMethod(),
    smsCode = codes.authenticationCode?.value,
    blikCode = codes.blik?.value,
    cvvCode = codes.cvv?.value,
    googlePayToken = codes.googlePayToken?.value,
    placeSystem = APIOrdersPayParams.PlaceSystem.valueOf(placeSystem.name),
    deliveryMethodIds = deliveryMethods?.map { APIDeliveryMethodId.valueOf(it.name) }?.toTypedArray(),
    orderNotes = orderNote,
)

/** The started payment: its status, where to go on with it, its id and message. */
internal fun APIOrdersPayResult.toOrdersPaymentResult() = PurchaseOrdersPaymentResultSuccess(
    paymentStatus = paymentTransactionStatus.toTransactionStatus(),
    paymentUrl = paymentUrl?.let(::PaymentUrl),
    cvvUrl = cvvRedirectUrl?.let(::CvvRedirectUrl),
    invoiceTransferInfo = traditionalBankTransferInfo?.toTraditionalBankTransferInfo(),
    paymentId = PaymentId(paymentId),
    mobileWalletToken = mobilePaymentToken,
    paymentRequestParams = paymentRequestParams?.let { PaymentWebViewRequestParams(it.bodyParameters, it.contentType) },
    paymentStatusDetails = statusDetails?.let { PaymentStatusDetails(it.message?.let { m -> MarkupString(m.value) }) },
)

/** A payment's status check: the method it was made with and the orders it paid. */
internal fun CheckPaymentStatusParams.toApiCheckParams() =
    APICheckPaymentStatusParams(chosenPaymentMethod = chosenPaymentMethod.toApiChosenMethod(), orderIds = orderIds)

/** A payment's status with its message; the failure's details carry no button text, so they are not handed on. */
internal fun APIPaymentStatus.toPaymentStatus() = PaymentStatus(
    transactionStatus = transactionStatus.toPaymentTransactionStatus(),
    statusDetails = details?.let { PaymentStatusDetails(it.message?.let { m -> MarkupString(m.value) }) },
    errorDetails = null,
)
