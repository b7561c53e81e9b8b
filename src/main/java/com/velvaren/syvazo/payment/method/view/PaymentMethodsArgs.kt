/*
 * Carries the payment-method picker's inputs through a parcel. The primary constructor holds
 * parcelable PCL wrappers plus a few plain values, and the body turns each wrapper back into its
 * domain type. Callers normally use the secondary constructor, which wraps each domain object and
 * passes nulls through unchanged. Derived properties are marked @IgnoredOnParcel, so they are
 * rebuilt from the wrappers whenever an instance is created, including after unparcelling. Cart
 * delivery details exist only when both delivery settings and a recipient address were supplied.
 */
package com.velvaren.syvazo.payment.method.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentBanner
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.installment.InstallmentPaymentMethods
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.delivery.CartDeliveryDetails
import com.velvaren.syvazo.domain.purchase.delivery.OrderDelivery
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.parcelabledomain.address.delivery.PCLDeliveryAddressId
import com.velvaren.syvazo.parcelabledomain.bottomsheet.PCLBottomSheetDetails
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import com.velvaren.syvazo.parcelabledomain.payment.PCLPaymentBanner
import com.velvaren.syvazo.parcelabledomain.payment.installment.PCLInstallmentPaymentMethods
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLPaymentMethodAvailability
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLCartId
import com.velvaren.syvazo.parcelabledomain.purchase.form.state.PCLDeliveriesSettings
import com.velvaren.syvazo.payment.method.view.entity.PaymentMethodAvailabilityViewEntity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only primary constructor properties are written to the parcel. The PCL ones stay private so that
 * callers read the domain views declared below.
 */
@Parcelize
data class PaymentMethodsArgs(
    private val pclAvailablePaymentMethods: ArrayList<PCLPaymentMethodAvailability>,
    private val pclInstallmentPaymentMethods: PCLInstallmentPaymentMethods?,
    private val pclChosenPaymentMethod: PCLChosenPaymentMethod?,
    val requestCode: String,
    val paymentOperator: PaymentOperator,
    val purchaseSource: PurchaseSource,
    private val pclDeliverySettings: PCLDeliveriesSettings?,
    private val pclOnlineOrderId: PCLOnlineOrderId?,
    private val pclExcludedMethodsReasoning: PCLBottomSheetDetails?,
    private val pclRecipientAddressId: PCLDeliveryAddressId?,
    private val pclCartId: PCLCartId?,
    private val pclPaymentBanner: PCLPaymentBanner?
) : Parcelable {

    /**
     * Built on first read and then cached. It converts the availability list separately from
     * paymentMethodAvailabilities, so the list is mapped twice.
     */
    @IgnoredOnParcel
    internal val paymentMethodViewEntities: List<PaymentMethodAvailabilityViewEntity> by lazy {
        pclAvailablePaymentMethods
            .map { PaymentMethodAvailabilityViewEntity(it.toPaymentMethodAvailability()) }
    }

    @IgnoredOnParcel
    internal val installmentPaymentMethods: InstallmentPaymentMethods? =
        pclInstallmentPaymentMethods?.toDomain()

    @IgnoredOnParcel
    internal val chosenPaymentMethod: ChosenPaymentMethod? = pclChosenPaymentMethod?.toDomain()

    /**
     * Eager and in the same order as the parcelled list. An empty list stays empty.
     */
    @IgnoredOnParcel
    internal val paymentMethodAvailabilities: List<PaymentMethodAvailability> =
        pclAvailablePaymentMethods.map { it.toPaymentMethodAvailability() }

    @IgnoredOnParcel
    internal val deliveriesSettings: DeliveriesSettings? = pclDeliverySettings?.toDomain()

    @IgnoredOnParcel
    internal val onlineOrderId: OnlineOrderId? = pclOnlineOrderId?.toOnlineOrderId()

    @IgnoredOnParcel
    internal val bottomSheetDetails: BottomSheetDetails? = pclExcludedMethodsReasoning?.toDomain()

    @IgnoredOnParcel
    internal val deliveryAddressId: DeliveryAddressId? = pclRecipientAddressId?.toDeliveryAddressId()

    @IgnoredOnParcel
    internal val cartId: CartId? = pclCartId?.toCartId()

    @IgnoredOnParcel
    val paymentBanner: PaymentBanner? = pclPaymentBanner?.toDomain()

    /**
     * Must stay after deliveriesSettings and deliveryAddressId, because initializers run top to
     * bottom. Moved above them, it would read both before they are set. Example: settings with two
     * orders and an address id give two OrderDelivery entries.
     */
    @IgnoredOnParcel
    internal val cartDeliveryDetails: CartDeliveryDetails? =
        if (deliveriesSettings != null && deliveryAddressId != null) {
            CartDeliveryDetails(
                deliveryMethods = deliveriesSettings.orders.map(::OrderDelivery),
                recipientAddressId = deliveryAddressId,
            )
        } else {
            // Either piece missing, such as settings without an address, leaves no delivery
            // details.
            null
        }

    /**
     * Falls back to an empty list when no installment methods were passed, so readers need no null
     * check.
     */
    val installmentPaymentMethodList
        get() = installmentPaymentMethods?.paymentMethods ?: emptyList()

    /**
     * Domain-facing constructor. Each nullable argument is wrapped only when present, and the rest
     * go straight to the primary constructor.
     */
    constructor(
        paymentMethodAvailabilities: List<PaymentMethodAvailability>,
        installmentPaymentMethods: InstallmentPaymentMethods?,
        chosenPaymentMethod: ChosenPaymentMethod?,
        requestCode: String,
        paymentOperator: PaymentOperator,
        purchaseSource: PurchaseSource,
        deliverySettings: DeliveriesSettings?,
        onlineOrderId: OnlineOrderId?,
        excludedPaymentMethodsReasoning: BottomSheetDetails?,
        recipientAddressId: DeliveryAddressId?,
        cartId: CartId?,
        paymentBanner: PaymentBanner?,
    ) : this(
        pclAvailablePaymentMethods = arrayListOf(
            *paymentMethodAvailabilities.map {
                // Spread into arrayListOf because the primary constructor needs an ArrayList. This
                // keeps the input order.
                PCLPaymentMethodAvailability(it)
            }.toTypedArray()
        ),
        pclInstallmentPaymentMethods = installmentPaymentMethods?.let(::PCLInstallmentPaymentMethods),
        pclChosenPaymentMethod = chosenPaymentMethod?.let { PCLChosenPaymentMethod.fromDomain(it) },
        requestCode = requestCode,
        paymentOperator = paymentOperator,
        purchaseSource = purchaseSource,
        pclDeliverySettings = deliverySettings?.let(::PCLDeliveriesSettings),
        pclOnlineOrderId = onlineOrderId?.let(::PCLOnlineOrderId),
        pclExcludedMethodsReasoning = excludedPaymentMethodsReasoning?.let(::PCLBottomSheetDetails),
        pclRecipientAddressId = recipientAddressId?.let(::PCLDeliveryAddressId),
        pclCartId = cartId?.let(::PCLCartId),
        pclPaymentBanner = paymentBanner?.let(::PCLPaymentBanner),
    )
}
