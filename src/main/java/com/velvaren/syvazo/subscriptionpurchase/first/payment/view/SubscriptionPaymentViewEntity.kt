/*
 * Full display state of the subscription payment screen, built by
 * SubscriptionPaymentViewEntityFactory. The factory never sets the last two fields, so they stay
 * at no error message and no refresh in progress unless a caller copies in other values.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.payment.view

import com.velvaren.syvazo.common.chooser.VelvarenChooserLayoutState
import com.velvaren.syvazo.common.consent.VelvarenConsentViewEntity
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.components.rationale.InfoRationaleViewEntity

data class SubscriptionPaymentViewEntity(
    val invoiceViewEntity: VelvarenChooserLayoutState,
    val paymentMethodViewEntity: PaymentMethodViewEntity,
    val paymentRationale: InfoRationaleViewEntity?,
    val consents: List<VelvarenConsentViewEntity>,
    val requiredCodes: SubscriptionRequiredCodesViewEntity,
    val price: Label,
    val retailPrice: Label?,
    val name: Label,
    val paymentErrorMessage: Label? = null,
    val isRefreshCallInProgress: Boolean = false
)
