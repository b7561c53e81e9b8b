/*
 * Turns payment outcome, payment method, subscription state and an optional push prompt into a
 * `PurchaseThankYouPageUiState`. `createUiState` builds the full state from the private helpers,
 * and `clearState` and `updatePushSwitch` later derive new states from an existing one. Several
 * decisions ask `AndroidPlatformNotifications` whether notifications are enabled, and they ask
 * again on each call, so results follow the current system setting rather than a cached one. A
 * traditional bank transfer method overrides most status-based choices.
 */
package com.velvaren.syvazo.purchase.thankyoupage.viewmodel

import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.payment.NotificationPermissionPrompt
import com.velvaren.syvazo.domain.payment.PaymentStatusDetails
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.bank.TraditionalBankTransferInfo
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.TraditionalBankTransferChosenPaymentMethod
import com.velvaren.syvazo.domain.subscription.SubscriptionActiveState
import com.velvaren.syvazo.domain.subscription.SubscriptionProcessingState
import com.velvaren.syvazo.domain.subscription.SubscriptionState
import com.velvaren.syvazo.purchase.thankyoupage.view.state.PushAgreementUiState
import com.velvaren.syvazo.ui.components.banktransferinfo.BankTransferInfoViewEntityCreator
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

import org.koin.core.annotation.Factory

@Factory
internal class PurchaseThankYouPageFactory(
    private val bankTransferCreator: BankTransferInfoViewEntityCreator,
    private val notifications: AndroidPlatformNotifications,
    private val resources: PurchaseThankYouPageResources,
) {
    internal fun createUiState(
        status: PaymentTransactionStatus,
        paymentRequired: Boolean,
        chosenPaymentMethod: ChosenPaymentMethod,
        bankTransfer: TraditionalBankTransferInfo? = null,
        subscriptionState: SubscriptionState?,
        //@formatter:off
        statusDetails: PaymentStatusDetails? = null,
        notificationPermissionPrompt: NotificationPermissionPrompt?,
        onNotificationSwitchChange: (Boolean) -> Unit = {},
        onCopyText: (String) -> Unit = {},
        //@formatter:on
    ): PurchaseThankYouPageUiState {
        // Each helper below is called once per build. The method and status rules are spread
        // across them, so a change to one rule may need matching changes in the others.
        val title = titleLabel(chosenPaymentMethod, status)
        val label = statusLabel(status, statusDetails)
        val subscription = subscriptionLabel(subscriptionState)
        // The bank transfer block exists only when transfer info is passed. `onCopyText` is handed
        // to the creator so its copy actions reach the caller.
        val viewEntity = bankTransfer?.let { bankTransferCreator.create(bankTransfer, onCopyText) }
        // This is a Boolean, not text, and it drives `isBottomSpacerVisible`.
        val footerText = shouldShowHint(chosenPaymentMethod, status)
        val buttonColor = resolveButtonColor(chosenPaymentMethod, status)
        val isPaidSuccess = isPaidSuccess(status, paymentRequired)
        // The prompt is shown only when one is supplied, the method is not a bank transfer, and
        // notifications are currently disabled; otherwise the state carries null.
        val pushAgreementState =
            notificationPermissionPrompt
                ?.createPushAgreementState()
                ?.takeIf { isPushEligible(chosenPaymentMethod) }
        return PurchaseThankYouPageUiState(
            titleLabel = title,
            subtitleLabel = label,
            subscriptionStatusLabel = subscription,
            bankTransferInfoUiState = viewEntity,
            chosenPaymentMethod = chosenPaymentMethod,
            status = status,
            backgroundColor = buttonColor,
            isBottomSpacerVisible = footerText,
            isPaymentStatusLabelVisible = isPaidSuccess,
            notificationPermissionPrompt = pushAgreementState,
            onNotificationSwitchChange = onNotificationSwitchChange,
        )
    }

    /**
     * The toggle mirrors the live system notification setting. Only the title and description
     * markup come from the prompt.
     */
    private fun NotificationPermissionPrompt.createPushAgreementState(): PushAgreementUiState {
        return PushAgreementUiState(
            title = MarkupTextUiState.fromMarkup(title.value),
            agreement = MarkupTextUiState.fromMarkup(description.value),
            toggle = SwitchUiState(
                checked = notifications.areNotificationsEnabled(),
                enabled = true,
            ),
        )
    }

    /**
     * Drops the push prompt section and leaves every other field as it was.
     */
    internal fun clearState(source: PurchaseThankYouPageUiState): PurchaseThankYouPageUiState =
        source.copy(notificationPermissionPrompt = null)

    /**
     * Re-reads the system notification setting and writes it into the existing toggle. When there
     * is no prompt, the same state is returned.
     */
    internal fun updatePushSwitch(
        source: PurchaseThankYouPageUiState,
    ): PurchaseThankYouPageUiState {
        return source.notificationPermissionPrompt?.let {
            val granted = notifications.areNotificationsEnabled()
            val updatedState = it.copy(toggle = it.toggle.copy(checked = granted))
            source.copy(notificationPermissionPrompt = updatedState)
        } ?: source
    }

    /**
     * `null` and any state other than the two matched objects produce no subscription label.
     */
    internal fun subscriptionLabel(state: SubscriptionState?): Label? = when (state) {
        SubscriptionProcessingState -> resources.processingSubscriptionLabel
        SubscriptionActiveState -> resources.activeSubscriptionLabel
        else -> null
    }

    /**
     * A message from the status details takes priority. When the details or their message are
     * absent, or yield no label, the result falls back to status defaults.
     */
    private fun statusLabel(
        status: PaymentTransactionStatus,
        paymentStatusDetails: PaymentStatusDetails?,
    ): Label? {
        val message = paymentStatusDetails?.statusMessage?.toLabel()
        return if (message != null) message
        else fallbackStatusLabel(status, paymentStatusDetails?.statusMessage)
    }

    private fun fallbackStatusLabel(
        status: PaymentTransactionStatus,
        statusDescription: MarkupString?,
    ): Label? =
        when (status) {
            // For SUCCESS, the description is tried once more before the default success label is
            // used.
            PaymentTransactionStatus.SUCCESS -> statusDescription?.toLabel()
                ?: resources.defaultSuccessLabel

            PaymentTransactionStatus.FAILURE -> resources.defaultFailureLabel
            // PROCESSING has no subtitle.
            PaymentTransactionStatus.PROCESSING -> null
        }

    /**
     * The branch order matters. A bank transfer always gets the success title, even when the
     * status is FAILURE or PROCESSING.
     */
    private fun titleLabel(method: ChosenPaymentMethod, status: PaymentTransactionStatus): Label =
        when {
            method is TraditionalBankTransferChosenPaymentMethod -> resources.successTitle
            status == PaymentTransactionStatus.SUCCESS -> resources.successTitle
            status == PaymentTransactionStatus.FAILURE -> resources.failureTitle
            else -> resources.processingTitle
        }

    /**
     * For example, SUCCESS with `paymentRequired` false gives false, so the payment status label
     * is hidden.
     */
    private fun isPaidSuccess(
        status: PaymentTransactionStatus,
        paymentRequired: Boolean,
    ): Boolean = status == PaymentTransactionStatus.SUCCESS &&
        paymentRequired

    /**
     * For example, a non-bank-transfer payment with SUCCESS and notifications disabled gives
     * false, because the push prompt is offered instead. The same payment with notifications
     * enabled gives true.
     */
    private fun shouldShowHint(
        method: ChosenPaymentMethod,
        status: PaymentTransactionStatus,
    ): Boolean =
        when {
            status == PaymentTransactionStatus.PROCESSING -> false
            method is TraditionalBankTransferChosenPaymentMethod -> true
            else -> !isPushEligible(method)
        }

    /**
     * Outside PROCESSING, this is the inverse of `shouldShowHint`: secondary color goes with a
     * visible spacer, and primary color goes with a push-eligible method.
     */
    private fun resolveButtonColor(
        method: ChosenPaymentMethod,
        status: PaymentTransactionStatus,
    ): Int =
        when {
            status == PaymentTransactionStatus.PROCESSING -> resources.primaryColor
            method is TraditionalBankTransferChosenPaymentMethod -> resources.secondaryColor
            isPushEligible(method) -> resources.primaryColor
            else -> resources.secondaryColor
        }

    /**
     * This checks the system setting on every call, so two calls during one build can disagree if
     * the setting changes in between.
     */
    private fun isPushEligible(method: ChosenPaymentMethod) =
        method !is TraditionalBankTransferChosenPaymentMethod &&
            !notifications.areNotificationsEnabled()
}
