package com.velvaren.syvazo.subscriptionpurchase.renewal.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentViewEntity

/**
 * The renewal screen's state: loading, or the renewal with the variants to renew to, its texts and
 * its payment form.
 */
sealed interface SubscriptionRenewalViewEntity {

    data object Loading : SubscriptionRenewalViewEntity

    data class Loaded(
        val options: List<Option>,
        val priceStatement: Label?,
        val payButtonTitle: Label?,
        val payment: Payment,
    ) : SubscriptionRenewalViewEntity

    /** A variant to renew to, marked when it is the chosen one. */
    data class Option(
        val id: SubscriptionVariantId,
        val name: Label,
        val price: Label,
        val isSelected: Boolean,
    )

    /** The payment form, the payment method check's error, and whether a payment call runs. */
    data class Payment(
        val form: SubscriptionPaymentViewEntity,
        val errorLabel: Label? = null,
        val isLoading: Boolean = false,
    )
}
