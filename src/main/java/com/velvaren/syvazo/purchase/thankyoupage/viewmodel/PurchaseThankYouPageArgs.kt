/*
 * Carries the inputs of the purchase thank-you page across a Parcelable boundary. The secondary
 * constructor takes domain values, wraps each one in its parcelable PCL counterpart and passes
 * them to the primary constructor. @Parcelize writes only those primary properties. Whenever an
 * instance is built, either by a caller or when it is read back from a parcel, the body properties
 * turn the wrappers back into domain values.
 */
package com.velvaren.syvazo.purchase.thankyoupage.viewmodel

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.NotificationPermissionPrompt
import com.velvaren.syvazo.domain.payment.PaymentStatusDetails
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.bank.TraditionalBankTransferInfo
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.payment.PaymentId
import com.velvaren.syvazo.domain.purchase.payment.PurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.domain.purchase.subscription.CartSubscriptionConfirmationConfig
import com.velvaren.syvazo.domain.subscription.SubscriptionRequestedState
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import com.velvaren.syvazo.parcelabledomain.payment.PCLPaymentStatusDetails
import com.velvaren.syvazo.parcelabledomain.payment.bank.PCLTraditionalBankTransferInfo
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.purchase.form.state.PCLNotificationPermissionPrompt
import com.velvaren.syvazo.parcelabledomain.purchase.payment.PCLPaymentId
import com.velvaren.syvazo.parcelabledomain.purchase.payment.PCLPurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.parcelabledomain.purchase.subscription.PCLCartSubscriptionConfirmationConfig
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseThankYouPageArgs(
    val paymentTransactionStatus: PaymentTransactionStatus,
    val paymentRequired: Boolean,
    val pclCartSubscriptionConfirmationConfig: PCLCartSubscriptionConfirmationConfig?,
    val pclAnalyticsPaymentSource: PCLPurchaseAnalyticsPaymentSource,
    val pclChosenPaymentMethod: PCLChosenPaymentMethod,
    val pclSupplementPaymentMethod: PCLChosenPaymentMethod?,
    val pclTraditionalBankTransferInfo: PCLTraditionalBankTransferInfo?,
    val pclPaymentId: PCLPaymentId?,
    val pclOrderIds: List<PCLOnlineOrderId>,
    val pclPaymentStatusDetails: PCLPaymentStatusDetails?,
    val pclNotificationPermissionPrompt: PCLNotificationPermissionPrompt?,
) : Parcelable {

    /**
     * Parameters left out take defaults: payment counts as required, the order list is empty, and
     * the payment id, status details and prompt are null. Each nullable input is wrapped with
     * ?.let, so a null stays null instead of becoming a wrapper. Order ids are wrapped one by one
     * and keep their order.
     */
    constructor(
        paymentTransactionStatus: PaymentTransactionStatus,
        paymentRequired: Boolean = true,
        cartSubscriptionConfirmationConfig: CartSubscriptionConfirmationConfig?,
        analyticsPaymentSource: PurchaseAnalyticsPaymentSource,
        chosenPaymentMethod: ChosenPaymentMethod,
        supplementPaymentMethod: ChosenPaymentMethod?,
        traditionalBankTransferInfo: TraditionalBankTransferInfo?,
        paymentId: PaymentId? = null,
        orderIds: List<OnlineOrderId> = emptyList(),
        paymentStatusDetails: PaymentStatusDetails? = null,
        permissionNotificationPrompt: NotificationPermissionPrompt? = null,
    ) : this(
        paymentTransactionStatus = paymentTransactionStatus,
        paymentRequired = paymentRequired,
        pclCartSubscriptionConfirmationConfig = cartSubscriptionConfirmationConfig?.let(::PCLCartSubscriptionConfirmationConfig),
        pclAnalyticsPaymentSource = PCLPurchaseAnalyticsPaymentSource.fromDomain(analyticsPaymentSource),
        pclChosenPaymentMethod = PCLChosenPaymentMethod.fromDomain(chosenPaymentMethod),
        pclSupplementPaymentMethod = supplementPaymentMethod?.let { PCLChosenPaymentMethod.fromDomain(it) },
        pclTraditionalBankTransferInfo = traditionalBankTransferInfo?.let(::PCLTraditionalBankTransferInfo),
        pclPaymentId = paymentId?.let(::PCLPaymentId),
        pclOrderIds = orderIds.map(::PCLOnlineOrderId),
        pclPaymentStatusDetails = paymentStatusDetails?.let(::PCLPaymentStatusDetails),
        pclNotificationPermissionPrompt = permissionNotificationPrompt?.let(::PCLNotificationPermissionPrompt),
    )

    /**
     * Each body property is computed once per instance from its matching wrapper. Because it is
     * declared in the body, it is not parcelled and takes no part in the data class equals,
     * hashCode, toString or copy, which compare only the PCL fields.
     */
    val analyticsSource: PurchaseAnalyticsPaymentSource = pclAnalyticsPaymentSource.toDomain()

    /**
     * This is null when no subscription confirmation was passed, and
     * isSubscriptionWaitingForActivation relies on that.
     */
    val subscriptionConfirmation: CartSubscriptionConfirmationConfig? = pclCartSubscriptionConfirmationConfig?.toCartSubscriptionConfirmationConfig()

    val chosenMethod: ChosenPaymentMethod = pclChosenPaymentMethod.toDomain()

    val supplementMethod: ChosenPaymentMethod? = pclSupplementPaymentMethod?.toDomain()

    val bankTransfer: TraditionalBankTransferInfo? = pclTraditionalBankTransferInfo?.toTraditionalBankTransferInfo()

    val paymentIdValue: PaymentId? = pclPaymentId?.toDomain()

    val paymentDetails: PaymentStatusDetails? = pclPaymentStatusDetails?.toPaymentStatusDetails()

    val permissionPrompt: NotificationPermissionPrompt? = pclNotificationPermissionPrompt?.toDomain()

    /**
     * Unwraps the ids in list order, and an empty list stays empty.
     */
    val orderIdList: List<OnlineOrderId> = pclOrderIds.map(PCLOnlineOrderId::toOnlineOrderId)

    /**
     * Returns true only when a subscription confirmation exists and its requested state is
     * WAITING_FOR_ACTIVATION. With a null config the safe call yields null, which never equals the
     * enum value, so the result is false.
     */
    fun isSubscriptionWaitingForActivation(): Boolean {
        return subscriptionConfirmation?.requestedState == SubscriptionRequestedState.WAITING_FOR_ACTIVATION
    }
}
