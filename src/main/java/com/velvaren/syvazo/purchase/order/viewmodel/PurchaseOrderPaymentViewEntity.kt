/*
 * Turns an online order's domain data into ready-to-display labels and payment selector entries
 * for the order payment screen. The secondary constructor does all the formatting once; the
 * companion helper turns a nullable chosen payment method into a selector entry, showing a hint
 * when nothing is chosen. The two `with…` methods return copies with only the payment-related
 * fields changed, so order, delivery and invoice labels stay as first built.
 * `isSupplementPaymentMethodNeeded` starts false from the constructor, and only
 * `withChosenPaymentMethod` can set it.
 */
package com.velvaren.syvazo.purchase.order.viewmodel

import com.velvaren.syvazo.common.DisplayableAddress
import com.velvaren.syvazo.common.DisplayableInvoiceTitle
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderProductViewEntity
import com.velvaren.syvazo.common.payment.ChosenPaymentMethodFactory
import com.velvaren.syvazo.common.select.payment.SelectPaymentViewEntity
import com.velvaren.syvazo.common.select.state.SelectState
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.datetime.LocalDate
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentDeliveryDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentInvoice
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.order.common.DeliveryHeaderLabel
import com.velvaren.syvazo.order.common.InvoiceHeaderLabel
import com.velvaren.syvazo.purchase.R
import com.velvaren.syvazo.ui.components.rationale.InfoRationaleViewEntity

/**
 * Holds already-formatted values only. When built by the secondary constructor,
 * `hasOrderInvoiceSection` is true exactly when `orderInvoiceOwnerName` and
 * `orderInvoiceOwnerAddress` were derived from an invoice; a bare `copy` can break that pairing.
 */
data class PurchaseOrderPaymentViewEntity(
    val orderNumberLabel: Label,
    val orderSubmitDateLabel: Label,
    val orderPriceLabel: Label,
    val amountToPay: Label,
    val orderProductViewEntities: List<PurchaseOrderProductViewEntity>,
    val orderDeliveryEmailLabel: Label?,
    val orderDeliveryPriceLabel: Label,
    val orderDeliveryMethodLabel: Label,
    val orderDeliveryAddressFirstLineLabel: Label,
    val orderDeliveryAddressSecondLineLabel: Label,
    val hasOrderInvoiceSection: Boolean,
    val orderInvoiceOwnerName: Label?,
    val orderInvoiceOwnerAddress: Label?,
    val orderPaymentMethod: SelectPaymentViewEntity,
    val primaryRationale: InfoRationaleViewEntity?,
    val supplementaryLabel: Label?,
    val supplementPaymentMethod: SelectPaymentViewEntity,
    val supplementaryRationale: InfoRationaleViewEntity?,
    val isSmsAuthCodeNeeded: Boolean,
    val isBlikCodeNeeded: Boolean,
    val isCvvCodeNeeded: Boolean,
    val isSupplementPaymentMethodNeeded: Boolean,
    val orderType: OrderType,
    val invoiceHeaderLabel: Label,
    val deliveryHeaderLabel: Label,
    val fastDeliveryMessage: Label?,
) {

    /**
     * Null optional inputs collapse to safe display defaults. A null invoice gives no invoice
     * section and null owner labels. Null `paymentRequiredCodes` turns all three code flags off. A
     * null payment method gives the hint selector entry. For example, with `amountToPay` null and
     * an order price of 100, both price labels are built from the same 100.
     */
    constructor(
        orderId: OnlineOrderId,
        orderSubmitDate: LocalDate,
        orderPrice: Money,
        orderType: OrderType,
        amountToPay: Money?,
        productViewEntities: List<PurchaseOrderProductViewEntity>,
        orderShipmentDeliveryDetails: OnlineOrderShipmentDeliveryDetails,
        orderShipmentInvoice: OnlineOrderShipmentInvoice?,
        chosenPaymentMethod: ChosenPaymentMethod?,
        primaryRationale: InfoRationaleViewEntity?,
        paymentRequiredCodes: PaymentRequiredCodes?,
        supplementaryLabel: Label? = null,
        chosenSupplementPaymentMethod: ChosenPaymentMethod? = null,
        supplementaryRationale: InfoRationaleViewEntity?,
    ) : this(
        orderNumberLabel = Label.fromResource(R.string.purchase_order_number, orderId.value),
        orderSubmitDateLabel = Label.fromResource(R.string.purchase_order_submit_date, orderSubmitDate.formatShortDate()),
        orderPriceLabel = orderPrice.toPriceLabel(),
        // falls back to the full order price when no separate amount is due
        amountToPay = (amountToPay ?: orderPrice).toPriceLabel(),
        orderProductViewEntities = productViewEntities,
        orderDeliveryEmailLabel = orderShipmentDeliveryDetails.email?.value?.toLabel(),
        orderDeliveryPriceLabel = orderShipmentDeliveryDetails.price.toPriceLabel(),
        orderDeliveryMethodLabel = orderShipmentDeliveryDetails.address.deliveryMethodDescription.toLabel(),
        orderDeliveryAddressFirstLineLabel = orderShipmentDeliveryDetails.address.addressLine1.toLabel(),
        orderDeliveryAddressSecondLineLabel = orderShipmentDeliveryDetails.address.addressLine2.toLabel(),
        hasOrderInvoiceSection = orderShipmentInvoice != null,
        orderInvoiceOwnerName = orderShipmentInvoice?.let { DisplayableInvoiceTitle(it).label },
        orderInvoiceOwnerAddress = orderShipmentInvoice?.let { DisplayableAddress(it.address) }?.asLabel(),
        orderPaymentMethod = fromChosenPaymentMethod(chosenPaymentMethod),
        primaryRationale = primaryRationale,
        supplementaryLabel = supplementaryLabel,
        supplementPaymentMethod = fromChosenPaymentMethod(chosenSupplementPaymentMethod),
        supplementaryRationale = supplementaryRationale,
        isSmsAuthCodeNeeded = paymentRequiredCodes?.authCode ?: false,
        isBlikCodeNeeded = paymentRequiredCodes?.blikCode ?: false,
        isCvvCodeNeeded = paymentRequiredCodes?.cvvCode ?: false,
        isSupplementPaymentMethodNeeded = false,
        orderType = orderType,
        invoiceHeaderLabel = InvoiceHeaderLabel.create(orderType).getLabel(),
        deliveryHeaderLabel = DeliveryHeaderLabel.create(orderType).getLabel(),
        fastDeliveryMessage = orderShipmentDeliveryDetails.shippingInfo?.toLabel(),
    )

    /**
     * The mapper lives in the companion because the arguments of the `this(...)` delegation call
     * cannot use instance members. A companion function is callable both there and from the
     * instance methods.
     */
    companion object {

        // Yields a selector in HINT state when no method is chosen, and in VALID state otherwise.
        // The same icon resource is used in both cases.
        private fun fromChosenPaymentMethod(
            chosenPaymentMethod: ChosenPaymentMethod?,
        ): SelectPaymentViewEntity {
            // The hint entry passes no subtitle or image URL, so the selector shows only the
            // prompt text and the icon.
            if (chosenPaymentMethod == null) {
                return SelectPaymentViewEntity(
                    title = Label.fromResource(R.string.purchase_order_payment_method_hint),
                    icon = Image.fromResource(R.drawable.ic_payment_method_select),
                    state = SelectState.HINT,
                )
            }
            // Only the title, subtitle and image are taken from the factory result.
            val paymentViewEntity = ChosenPaymentMethodFactory.create(chosenPaymentMethod, null)
            // gift cards are shown without the payment method label
            val label = when (chosenPaymentMethod) {
                is GiftCardChosenPaymentMethod -> null
                else -> paymentViewEntity.subtitle
            }
            // The subtitle is null here for gift cards, while the title and image are still filled.
            return SelectPaymentViewEntity(
                title = paymentViewEntity.title,
                subtitle = label,
                imageUrl = paymentViewEntity.imageUrl,
                icon = Image.fromResource(R.drawable.ic_payment_method_select),
                state = SelectState.VALID,
            )
        }
    }

    /**
     * Replaces the primary payment method and the required-code flags in one step. If
     * `amountToPay` is null, the label already shown is kept rather than reverting to the order
     * price.
     */
    fun withChosenPaymentMethod(
        chosenPaymentMethod: ChosenPaymentMethod,
        requiredCodes: PaymentRequiredCodes,
        isSupplementPaymentMethodNeeded: Boolean,
        amountToPay: Money?,
        supplementaryLabel: Label?,
    ): PurchaseOrderPaymentViewEntity {
        // Passing a non-null method here always yields a VALID selector entry.
        val orderPaymentMethod = fromChosenPaymentMethod(chosenPaymentMethod)
        val isSmsAuthCodeNeeded = requiredCodes.authCode
        val isBlikCodeNeeded = requiredCodes.blikCode
        val isCvvCodeNeeded = requiredCodes.cvvCode
        // Example: if this entity shows 80 and `amountToPay` is null, 80 stays. Passing 30
        // replaces it with the label for 30.
        val amountToPayLabel = amountToPay?.toPriceLabel() ?: this.amountToPay
        // Every new primary choice resets the supplement selector to the hint state, which drops
        // any supplement selected before.
        val supplementPaymentMethod = fromChosenPaymentMethod(null)
        // `supplementaryLabel` is overwritten even when the argument is null, which clears a
        // previous label. Delivery, invoice, rationale and order fields carry over unchanged.
        return copy(
            amountToPay = amountToPayLabel,
            orderPaymentMethod = orderPaymentMethod,
            supplementaryLabel = supplementaryLabel,
            supplementPaymentMethod = supplementPaymentMethod,
            isSmsAuthCodeNeeded = isSmsAuthCodeNeeded,
            isBlikCodeNeeded = isBlikCodeNeeded,
            isCvvCodeNeeded = isCvvCodeNeeded,
            isSupplementPaymentMethodNeeded = isSupplementPaymentMethodNeeded,
        )
    }

    /**
     * Refreshes the code flags and rebuilds the supplement selector from the config. A null config
     * gives the hint entry. The primary method, the amount and `isSupplementPaymentMethodNeeded`
     * are left as they were.
     */
    fun withPaymentRequiredCodes(
        requiredCodes: PaymentRequiredCodes,
        paymentConfig: PaymentConfig?,
    ) = copy(
        supplementPaymentMethod = fromChosenPaymentMethod(paymentConfig?.chosenPaymentMethod),
        isSmsAuthCodeNeeded = requiredCodes.authCode,
        isBlikCodeNeeded = requiredCodes.blikCode,
        isCvvCodeNeeded = requiredCodes.cvvCode,
    )
}
