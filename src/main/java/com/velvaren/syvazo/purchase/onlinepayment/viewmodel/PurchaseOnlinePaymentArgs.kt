/*
 * Carries the online payment screen's inputs through a Parcelable bundle and gives them back as
 * domain values. The internal constructor wraps each domain argument in its PCL counterpart, and
 * only those primary-constructor fields are written to the parcel. The public domain* properties
 * are built again from the PCL fields every time an instance is created, whether from the
 * constructor or from a parcel. Nullable inputs stay null on both sides of the round trip.
 */
package com.velvaren.syvazo.purchase.onlinepayment.viewmodel

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.NotificationPermissionPrompt
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.payment.PaymentId
import com.velvaren.syvazo.domain.purchase.payment.PaymentWebViewRequestParams
import com.velvaren.syvazo.domain.purchase.payment.PurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.domain.purchase.subscription.CartSubscriptionConfirmationConfig
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import com.velvaren.syvazo.parcelabledomain.payment.PCLPaymentReturnUrl
import com.velvaren.syvazo.parcelabledomain.payment.PCLPaymentWebViewRequestParams
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.purchase.form.state.PCLNotificationPermissionPrompt
import com.velvaren.syvazo.parcelabledomain.purchase.payment.PCLPaymentId
import com.velvaren.syvazo.parcelabledomain.purchase.payment.PCLPurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.parcelabledomain.purchase.subscription.PCLCartSubscriptionConfirmationConfig
import kotlinx.parcelize.Parcelize

/**
 * paymentOperator is the only constructor property kept as its domain type rather than a PCL
 * wrapper, so PaymentOperator must be parcelable on its own.
 */
@Parcelize
data class PurchaseOnlinePaymentArgs(
    private val pclAnalyticsPaymentSource: PCLPurchaseAnalyticsPaymentSource,
    private val pclPaymentReturnUrl: PCLPaymentReturnUrl,
    private val pclCartSubscriptionConfirmationConfig: PCLCartSubscriptionConfirmationConfig?,
    private val pclChosenPaymentMethod: PCLChosenPaymentMethod,
    private val pclSupplementPaymentMethod: PCLChosenPaymentMethod?,
    private val pclPaymentId: PCLPaymentId?,
    private val pclPaymentRequestParams: PCLPaymentWebViewRequestParams?,
    private val pclOrderIds: List<PCLOnlineOrderId>,
    val paymentOperator: PaymentOperator?,
    private val pclNotificationPermissionPrompt: PCLNotificationPermissionPrompt?,
) : Parcelable {
    /**
     * Body properties are not parcelled: Parcelize writes only primary-constructor properties, so
     * these conversions run again after unparcelling.
     */
    val domainPaymentReturnUrl: PaymentReturnUrl = pclPaymentReturnUrl.toDomain()
    val purchaseAnalyticsPaymentSource: PurchaseAnalyticsPaymentSource =
        pclAnalyticsPaymentSource.toDomain()
    val domainCartSubscriptionConfirmationConfig: CartSubscriptionConfirmationConfig? =
        pclCartSubscriptionConfirmationConfig?.toCartSubscriptionConfirmationConfig()
    val domainChosenPaymentMethod: ChosenPaymentMethod = pclChosenPaymentMethod.toDomain()
    val domainSupplementPaymentMethod: ChosenPaymentMethod? = pclSupplementPaymentMethod?.toDomain()
    val domainPaymentId: PaymentId? = pclPaymentId?.toDomain()
    val domainPaymentWebViewRequestParams: PaymentWebViewRequestParams? =
        pclPaymentRequestParams?.toPaymentWebViewRequestParams()
    /**
     * Keeps the order of pclOrderIds; an empty list gives an empty list.
     */
    val onlineOrderIds: List<OnlineOrderId> = pclOrderIds.map { it.toOnlineOrderId() }

    val domainNotificationPermissionPrompt = pclNotificationPermissionPrompt?.toDomain()

    /**
     * Builds the PCL form from domain values, mirroring the conversions in the body properties.
     * Each nullable argument goes through ?.let, so null stays null instead of being wrapped.
     */
    internal constructor(
        analyticsPaymentSource: PurchaseAnalyticsPaymentSource,
        paymentReturnUrl: PaymentReturnUrl,
        cartSubscriptionConfirmationConfig: CartSubscriptionConfirmationConfig?,
        chosenPaymentMethod: ChosenPaymentMethod,
        supplementPaymentMethod: ChosenPaymentMethod?,
        paymentId: PaymentId?,
        paymentWebViewRequestParams: PaymentWebViewRequestParams?,
        orderIds: List<OnlineOrderId>,
        paymentOperator: PaymentOperator?,
        notificationPermissionPrompt: NotificationPermissionPrompt?,
    ) : this(
        pclAnalyticsPaymentSource = PCLPurchaseAnalyticsPaymentSource.fromDomain(analyticsPaymentSource),
        pclPaymentReturnUrl = PCLPaymentReturnUrl(paymentReturnUrl),
        pclCartSubscriptionConfirmationConfig = cartSubscriptionConfirmationConfig?.let {
            PCLCartSubscriptionConfirmationConfig(it)
        },
        pclChosenPaymentMethod = PCLChosenPaymentMethod.fromDomain(chosenPaymentMethod),
        pclSupplementPaymentMethod = supplementPaymentMethod?.let {
            PCLChosenPaymentMethod.fromDomain(
                it
            )
        },
        pclPaymentId = paymentId?.let { PCLPaymentId(paymentId) },
        pclPaymentRequestParams = paymentWebViewRequestParams?.let {
            // Copies only bodyParams and contentType. Any other state of the request params is not
            // parcelled, and toPaymentWebViewRequestParams rebuilds the value from these two
            // fields alone.
            PCLPaymentWebViewRequestParams(
                bodyParams = it.bodyParams,
                contentType = it.contentType,
            )
        },
        pclOrderIds = orderIds.map { PCLOnlineOrderId(it) },
        paymentOperator = paymentOperator,
        pclNotificationPermissionPrompt = notificationPermissionPrompt?.let {
            // A missing prompt stays null, so domainNotificationPermissionPrompt is null after the
            // round trip.
            PCLNotificationPermissionPrompt(
                it
            )
        }
    )
}
