/*
 * Turns SubscriptionPaymentDefaultSettings and a set of callbacks into the
 * SubscriptionPaymentViewEntity for the payment screen. createViewEntity is the only public entry
 * point, and each private builder derives one part from the same settings object. No builder keeps
 * state, so every call yields a fresh entity. Consent callbacks are wrapped in per-consent
 * closures that pass the original Consent back with the new checked state. The renewal flag, fixed
 * at construction, decides whether the retail price appears.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.payment.view

import com.velvaren.syvazo.address.invoice.InvoiceViewFactory
import com.velvaren.syvazo.common.consent.VelvarenConsentViewEntity
import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.payment.ChosenPaymentMethodFactory
import com.velvaren.syvazo.common.payment.ChosenPaymentMethodViewEntity
import com.velvaren.syvazo.common.select.payment.SelectPaymentViewEntity
import com.velvaren.syvazo.common.select.state.SelectState
import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.subscription.SubscriptionPaymentDefaultSettings
import com.velvaren.syvazo.subscriptionpurchase.R
import com.velvaren.syvazo.ui.components.rationale.InfoRationaleViewEntity

class SubscriptionPaymentViewEntityFactory(
    private val invoiceFactory: InvoiceViewFactory,
    private val isSubscriptionRenewal: Boolean
) {

    /**
     * Recurring-payment callbacks go only to the payment method part, and ordinary consent
     * callbacks go only to the consent list. The retail price is null when the variant has none
     * and also when this is not a renewal, because takeIf yields null in both cases. The invoice
     * may be null and is passed on as is, with a null second argument.
     */
    fun createViewEntity(
        settings: SubscriptionPaymentDefaultSettings,
        actions: SubscriptionPaymentActions
    ) = SubscriptionPaymentViewEntity(
        invoiceViewEntity = invoiceFactory.invoiceState(settings.currentUserInvoice?.invoice, null),
        paymentMethodViewEntity = buildPaymentMethod(
            subscriptionPaymentSettings = settings,
            onRecurringPaymentCheckChange = actions.onRecurringPaymentConsentChange
        ),
        paymentRationale = buildPaymentRationale(settings),
        consents = buildConsentViewEntities(settings, actions.onConsentChange),
        requiredCodes = buildRequiredCodes(settings.requiredCodes),
        price = settings.chosenVariant.price.toPriceLabel(),
        // The retail price is only shown when renewing a subscription
        retailPrice = settings.chosenVariant.retailPrice?.toPriceLabel().takeIf { isSubscriptionRenewal },
        name = settings.chosenVariant.name.toMarkupLabel()
    )

    /**
     * Builds one entry per consent, in the order the settings give. A consent is checked when any
     * accepted consent shares its consentId, so duplicates in acceptedConsents change nothing. The
     * closure only forwards to the listener. With a null listener, check changes are dropped.
     */
    private fun buildConsentViewEntities(
        subscriptionPaymentSettings: SubscriptionPaymentDefaultSettings,
        onConsentCheckChangeListener: ((Consent, Boolean) -> Unit)?
    ) = subscriptionPaymentSettings.consents
        .map { consent ->
            val isConsentAccepted = subscriptionPaymentSettings.acceptedConsents.any { it.consentId == consent.consentId }
            // The same text supplies both a plain label, from its raw value, and the markup field.
            VelvarenConsentViewEntity(
                labelText = Label.fromText(consent.text.value),
                markup = consent.text,
                isChecked = isConsentAccepted,
                isRequired = consent.isRequired
            ) { isChecked ->
                onConsentCheckChangeListener?.invoke(consent, isChecked)
            }
        }

    /**
     * Null when no method is chosen or when the chosen method has no rationale. Otherwise the
     * rationale becomes markup shown beside a fixed image.
     */
    private fun buildPaymentRationale(subscriptionPaymentSettings: SubscriptionPaymentDefaultSettings) = subscriptionPaymentSettings.paymentConfig
        .chosenPaymentMethod
        ?.paymentMethod
        ?.rationale
        ?.let { description ->
            InfoRationaleViewEntity(
                image = Image.fromResource(R.drawable.ic_payment_rationale),
                message = description.toMarkupLabel()
            )
        }

    private fun buildRequiredCodes(requiredCodes: PaymentRequiredCodes) = SubscriptionRequiredCodesViewEntity(
        isAuthRequired = requiredCodes.authCode,
        isBlikRequired = requiredCodes.blikCode,
        isCvvRequired = requiredCodes.cvvCode
    )

    /**
     * The chooser state comes from the chosen method and its error. The consent comes from the
     * selected recurring config and is null when that config, or its consent, is missing.
     */
    private fun buildPaymentMethod(
        subscriptionPaymentSettings: SubscriptionPaymentDefaultSettings,
        onRecurringPaymentCheckChange: (Consent, Boolean) -> Unit
    ): PaymentMethodViewEntity {
        val chosenPaymentMethodState = subscriptionPaymentSettings.paymentConfig.toChosenPaymentMethodViewEntity()
        val selectPaymentState = buildSelectPayment(chosenPaymentMethodState)
        val recurringPaymentConsent =
            subscriptionPaymentSettings.selectedRecurringConfig?.consent?.let {
                buildRecurringPaymentConsent(
                    it,
                    onRecurringPaymentCheckChange
                )
            }
        return PaymentMethodViewEntity(
            chooserState = selectPaymentState,
            recurringPaymentConsentViewEntity = recurringPaymentConsent
        )
    }

    /**
     * The closure passes this same consent object to the callback, together with the new checked
     * state.
     */
    private fun buildRecurringPaymentConsent(
        consent: Consent,
        onRecurringPaymentCheckChange: (Consent, Boolean) -> Unit
    ) = VelvarenConsentViewEntity.withMarkup(
        consent = consent,
        onCheckedChange = {
            onRecurringPaymentCheckChange(consent, it)
        }
    )

    /**
     * With no chosen method, the chooser shows a hint prompting selection. A chosen method is
     * always marked VALID and shows its image.
     */
    private fun buildSelectPayment(chosenPaymentMethod: ChosenPaymentMethodViewEntity?) = when {
        // These arguments are positional, so their order must match SelectPaymentViewEntity's
        // constructor. The hint branch names its arguments and leaves title and image at their
        // defaults.
        chosenPaymentMethod != null -> SelectPaymentViewEntity(chosenPaymentMethod.title,
                                                               chosenPaymentMethod.subtitle,
                                                               chosenPaymentMethod.imageUrl,
                                                               Image.fromIconResource(R.drawable.ic_payment_select),
                                                               SelectState.VALID)

        else -> SelectPaymentViewEntity(subtitle = Label.fromResource(R.string.no_payment_method_selected),
                                        icon = Image.fromIconResource(R.drawable.ic_payment_select),
                                        state = SelectState.HINT)
    }

    /**
     * Null when no method is chosen, which sends buildSelectPayment to its hint branch. Otherwise
     * the payment error message, if present, becomes a text Label passed to
     * ChosenPaymentMethodFactory along with the method.
     */
    private fun PaymentConfig.toChosenPaymentMethodViewEntity() =
        chosenPaymentMethod?.let { ChosenPaymentMethodFactory.create(it, paymentError?.errorMessage?.let(Label::fromText)) }
}
