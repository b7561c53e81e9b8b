package com.velvaren.syvazo.parcelabledomain.purchase.form.state

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.address.delivery.PCLCurrentUserDeliveryAddress
import com.velvaren.syvazo.parcelabledomain.payment.codes.PCLPaymentRequiredCodes
import com.velvaren.syvazo.parcelabledomain.purchase.PCLPurchaseAnalytics
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLCartPurchaseCostSummary
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLCartSubscription
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPurchaseFormSettings(
    val pclDeliveriesSettings: PCLDeliveriesSettings,
    val pclInvoiceSettings: PCLInvoiceSettings,
    val pclPaymentMethodSettings: PCLPaymentMethodSettings,
    val pclRecurringPaymentConsentSettings: PCLRecurringPaymentConsentSettings,
    val pclCostSummary: PCLCartPurchaseCostSummary,
    val pclRequiredCodes: PCLPaymentRequiredCodes?,
    val pclRecurringPaymentConfigs: List<PCLSubscriptionRecurringPaymentConfig>,
    val pclCartSubscription: PCLCartSubscription?,
    val pclNoPackingDetails: PCLNoPackingDetails?,
    val pclSaleAgreementNote: PCLMarkupString?,
    val summaryNextStepDescription: String?,
    val pclCurrentUserDeliveryAddress: PCLCurrentUserDeliveryAddress?,
    val isRecipientAddressValid: Boolean,
    val pclAnalytics: PCLPurchaseAnalytics?,
    val pclNotificationPermissionPrompt: PCLNotificationPermissionPrompt?
) : Parcelable {

    /**
     * For the recurring payment consent, only the inner consent is taken out of
     * model.recurringPaymentConsentSettings and passed to the wrapper constructor that accepts a
     * nullable Consent. A settings object with no consent therefore yields a wrapper holding null,
     * not a null wrapper.
     */
    constructor(model: PurchaseFormSettings) : this(
        pclDeliveriesSettings = PCLDeliveriesSettings(model.deliveriesSettings),
        pclInvoiceSettings = PCLInvoiceSettings(model.invoiceSettings),
        pclPaymentMethodSettings = PCLPaymentMethodSettings(model.paymentMethodSettings),
        pclRecurringPaymentConsentSettings = PCLRecurringPaymentConsentSettings(model.recurringPaymentConsentSettings.consent),
        pclCostSummary = PCLCartPurchaseCostSummary(model.costSummary),
        pclRequiredCodes = model.requiredCodes?.let(::PCLPaymentRequiredCodes),
        pclRecurringPaymentConfigs = model.recurringPaymentConfigs.map(::PCLSubscriptionRecurringPaymentConfig),
        pclCartSubscription = model.cartSubscription?.let {
            PCLCartSubscription(
                cartSubscription = it
            )
        },
        pclNoPackingDetails = model.noPackingDetails?.let(::PCLNoPackingDetails),
        pclSaleAgreementNote = model.saleAgreementNote?.let(::PCLMarkupString),
        summaryNextStepDescription = model.summaryNextStepDescription,
        pclCurrentUserDeliveryAddress = model.currentUserDeliveryAddress?.let(::PCLCurrentUserDeliveryAddress),
        isRecipientAddressValid = model.isRecipientAddressValid,
        pclAnalytics = model.analytics?.let(::PCLPurchaseAnalytics),
        pclNotificationPermissionPrompt = model.notificationPermissionPrompt?.let(::PCLNotificationPermissionPrompt),
    )

    fun toDomain(): PurchaseFormSettings = PurchaseFormSettings(
        deliveriesSettings = pclDeliveriesSettings.toDomain(),
        invoiceSettings = pclInvoiceSettings.toDomain(),
        paymentMethodSettings = pclPaymentMethodSettings.toDomain(),
        recurringPaymentConsentSettings = pclRecurringPaymentConsentSettings.toDomain(),
        costSummary = pclCostSummary.toCartPurchaseCostSummary(),
        requiredCodes = pclRequiredCodes?.toPaymentRequiredCodes(),
        recurringPaymentConfigs = pclRecurringPaymentConfigs.map { it.toDomain() },
        cartSubscription = pclCartSubscription?.toCartSubscription(),
        noPackingDetails = pclNoPackingDetails?.toDomain(),
        saleAgreementNote = pclSaleAgreementNote?.toMarkupString(),
        summaryNextStepDescription = summaryNextStepDescription,
        currentUserDeliveryAddress = pclCurrentUserDeliveryAddress?.toCurrentUserDeliveryAddress(),
        isRecipientAddressValid = isRecipientAddressValid,
        analytics = pclAnalytics?.toDomain(),
        notificationPermissionPrompt = pclNotificationPermissionPrompt?.toDomain(),
    )
}
