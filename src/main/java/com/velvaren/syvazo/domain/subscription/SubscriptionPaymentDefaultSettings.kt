/*
 * Holds the immutable payment settings for a subscription purchase: the chosen invoice, variant,
 * payment configs, required codes and consents. Every with/update method returns a modified copy
 * and never mutates this instance. The selected recurring config is not stored but found through
 * the payment method chosen in paymentConfig, so consent changes follow whichever method is
 * current. Switching payment method runs in a fixed order: decline the old method's consent, swap
 * the method and codes, then apply the new method's default consent state.
 */
package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.domain.consent.AcceptedConsent
import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.consent.toAcceptedConsent
import com.velvaren.syvazo.domain.extension.mapIf
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod

/**
 * Domain model.
 *
 * Container for subscription payment settings.
 *
 * [currentInvoiceId] chosen invoice id.
 * [chosenVariant] chosen subscription variant.
 * [favourites] invoices and cards.
 * [paymentConfig] payment configuration.
 * [supplementPaymentConfig] supplement payment configuration.
 * [recurringPaymentConfigs] list of the possible recurring payment methods and settings.
 * [requiredCodes] required codes to pass.
 * [consents] legal definitions.
 * [acceptedConsents] user accepted legal definitions.
 */
data class SubscriptionPaymentDefaultSettings(
    val currentInvoiceId: InvoiceId?,
    val chosenVariant: SubscriptionVariant,
    val favourites: SubscriptionPurchaseFavouritesSettings,
    val paymentConfig: PaymentConfig,
    val supplementPaymentConfig: PaymentConfig?,
    private val recurringPaymentConfigs: List<SubscriptionRecurringPaymentConfig>,
    val requiredCodes: PaymentRequiredCodes,
    val consents: List<Consent>,
    val acceptedConsents: List<AcceptedConsent>,
) {

    // Recurring config belonging to the currently chosen payment method.
    val selectedRecurringConfig: SubscriptionRecurringPaymentConfig?
        get() = recurringPaymentConfigs.firstOrNull { cfg ->
            cfg.paymentMethodId == paymentConfig.chosenPaymentMethod?.paymentMethod?.id
        }

    /**
     * Finds the favourite invoice whose id equals currentInvoiceId; yields null when no invoice in
     * favourites has that id.
     */
    val currentUserInvoice: UserInvoice?
        get() = favourites.invoices.firstOrNull {
            it.id == currentInvoiceId
        }

    val hasCurrentInvoiceId: Boolean
        get() = currentInvoiceId != null

    /**
     * Records the selected recurring config's consent as not accepted; returns this unchanged when
     * there is no selected config or it has no consent.
     */
    fun withSelectedConsentDeclined(): SubscriptionPaymentDefaultSettings {
        return selectedRecurringConfig?.consent?.let { consent ->
            updateAcceptedConsent(consent, false)
        } ?: this
    }

    /**
     * Works on a copy of acceptedConsents; if converting the consent with the given state yields
     * an entry it is appended, otherwise every entry with that consent id is removed.
     */
    fun updateAcceptedConsent(
        consent: Consent,
        state: Boolean
    ): SubscriptionPaymentDefaultSettings {
        val optionalList = acceptedConsents.toMutableList()
        consent.copy(isAccepted = state).toAcceptedConsent()?.let {
            optionalList.add(it)
        } ?: kotlin.run {
            optionalList.removeAll { it.consentId == consent.id }
        }
        return copy(acceptedConsents = optionalList)
    }

    /**
     * Applies the selected config consent's isPreAccepted flag as its accepted state, or returns
     * this when no consent applies.
     */
    fun withSelectedConsentState(): SubscriptionPaymentDefaultSettings {
        return selectedRecurringConfig?.consent?.let { consent ->
            updateAcceptedConsent(consent, consent.isPreAccepted)
        } ?: this
    }

    /**
     * A null selectedInvoice clears currentInvoiceId while the invoice list is still replaced.
     */
    fun withSelectedInvoice(
        selectedInvoice: UserInvoice?,
        updatedInvoices: List<UserInvoice>
    ): SubscriptionPaymentDefaultSettings {
        return copy(
            currentInvoiceId = selectedInvoice?.id,
            favourites = favourites.copy(invoices = updatedInvoices)
        )
    }

    fun withPaymentMethod(
        chosenPaymentMethod: ChosenPaymentMethod,
        newRequiredCodes: PaymentRequiredCodes
    ): SubscriptionPaymentDefaultSettings {
        // The decline must run before the copy so it targets the previous method's config;
        // withSelectedConsentState runs after so it reads the newly chosen method's config.
        return withSelectedConsentDeclined()
            .copy(
                paymentConfig = paymentConfig.updateSelectedMethod(chosenPaymentMethod),
                requiredCodes = newRequiredCodes
            ).withSelectedConsentState()
    }

    /**
     * Unlike updateAcceptedConsent, this changes the consent stored inside the recurring config
     * rather than the acceptedConsents list.
     */
    fun withRecurringConsent(isAccepted: Boolean): SubscriptionPaymentDefaultSettings {
        // Only the selected recurring config gets its consent updated.
        val updatedConfigs = recurringPaymentConfigs.mapIf(
            { config -> config.paymentMethodId == selectedRecurringConfig?.paymentMethodId },
            { config -> config.copy(consent = config.consent?.withAccepted(isAccepted)) }
        )
        return copy(recurringPaymentConfigs = updatedConfigs)
    }
}
