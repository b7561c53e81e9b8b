/*
 * Bundles the outcome of a cart validation into one immutable value. The cost summary, favourites
 * settings and delivery options are always present, while packing details, payment configuration,
 * required codes and the next-step text may each be null.
 */
package com.velvaren.syvazo.domain.purchase.payment

import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.purchase.cart.CartPurchaseCostSummary
import com.velvaren.syvazo.domain.purchase.favourites.PurchaseFavouritesSettings
import com.velvaren.syvazo.domain.purchase.form.state.NoPackingDetails
import com.velvaren.syvazo.domain.purchase.recipient.ValidateOrderDeliveryDetails

/**
 * Because this is a data class, equality and copy cover all nine fields. Primary and supplementary
 * PaymentConfig are separate fields, so either can be null on its own, and recipient address
 * validity is only a flag with no error detail.
 */
data class ValidateCartResult(
    val costSummary: CartPurchaseCostSummary,
    val favourites: PurchaseFavouritesSettings,
    val deliveryMethods: List<ValidateOrderDeliveryDetails>,
    val noPackingDetails: NoPackingDetails?,
    val paymentMethodConfig: PaymentConfig?,
    val supplementPaymentMethodConfig: PaymentConfig?,
    val requiredCodes: PaymentRequiredCodes?,
    val summaryNextStepDescription: String?,
    val isRecipientAddressValid: Boolean,
)
