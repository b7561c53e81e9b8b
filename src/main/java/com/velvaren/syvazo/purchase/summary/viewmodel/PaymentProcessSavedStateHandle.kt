package com.velvaren.syvazo.purchase.summary.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.velvaren.syvazo.domain.payment.NotificationPermissionPrompt
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.payment.PaymentId
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.purchase.form.state.PCLNotificationPermissionPrompt

class PaymentProcessSavedStateHandle(
    private val savedStateHandle: SavedStateHandle,
) {

    /**
     * Removes each key whether or not it was set; the type argument only types the value remove
     * hands back, which is ignored here.
     */
    fun clearPaymentState() {
        with(savedStateHandle) {
            remove<String>(PAYMENT_ID)
            remove<Boolean>(IS_P24_PAYMENT_IN_PROGRESS)
            remove<PCLChosenPaymentMethod>(CHOSEN_PAYMENT_METHOD)
            remove<PCLChosenPaymentMethod>(CHOSEN_SUPPLEMENT_PAYMENT_METHOD)
            remove<PCLNotificationPermissionPrompt>(NOTIFICATION_PERMISSION_PROMPT)
        }
    }

    fun getNotificationPermissionPrompt(): NotificationPermissionPrompt? {
        return savedStateHandle
            .get<PCLNotificationPermissionPrompt>(NOTIFICATION_PERMISSION_PROMPT)
            ?.toDomain()
    }

    fun getPaymentId(): PaymentId? {
        // The id is saved as its raw String value and rewrapped into PaymentId on read, so the
        // handle never holds the domain type itself.
        return savedStateHandle.get<String>(PAYMENT_ID)?.let(::PaymentId)
    }

    fun isP24PaymentInProgress(): Boolean {
        // A key that was never written reads as false, so a fresh handle means no P24 payment is
        // in progress.
        return savedStateHandle.get<Boolean>(IS_P24_PAYMENT_IN_PROGRESS) ?: false
    }

    fun setNotificationPermissionPrompt(prompt: NotificationPermissionPrompt) {
        savedStateHandle[NOTIFICATION_PERMISSION_PROMPT] = PCLNotificationPermissionPrompt(prompt)
    }

    fun setPaymentId(paymentId: PaymentId) {
        savedStateHandle[PAYMENT_ID] = paymentId.value
    }

    fun setP24PaymentInProgress(inProgress: Boolean) {
        savedStateHandle[IS_P24_PAYMENT_IN_PROGRESS] = inProgress
    }

    /**
     * The main and supplement methods use separate keys, so setting one never overwrites the
     * other.
     */
    fun setChosenPaymentMethod(chosenPaymentMethod: ChosenPaymentMethod) {
        savedStateHandle[CHOSEN_PAYMENT_METHOD] = PCLChosenPaymentMethod.fromDomain(chosenPaymentMethod)
    }

    fun setChosenSupplementPaymentMethod(chosenPaymentMethod: ChosenPaymentMethod) {
        savedStateHandle[CHOSEN_SUPPLEMENT_PAYMENT_METHOD] = PCLChosenPaymentMethod.fromDomain(chosenPaymentMethod)
    }

    fun getChosenPaymentMethod(): ChosenPaymentMethod? {
        return savedStateHandle
            .get<PCLChosenPaymentMethod>(CHOSEN_PAYMENT_METHOD)
            ?.toDomain()
    }

    fun getChosenSupplementPaymentMethod(): ChosenPaymentMethod? {
        return savedStateHandle
            .get<PCLChosenPaymentMethod>(CHOSEN_SUPPLEMENT_PAYMENT_METHOD)
            ?.toDomain()
    }

    /**
     * Each setter and its getter must share the same constant, or a restored value would be looked
     * up under a key it was never saved to.
     */
    private companion object {
        const val NOTIFICATION_PERMISSION_PROMPT = "notification_permission_prompt"
        const val PAYMENT_ID = "payment_id"
        const val IS_P24_PAYMENT_IN_PROGRESS = "p24_payment_in_progress"
        const val CHOSEN_PAYMENT_METHOD = "chosen_payment_method"
        const val CHOSEN_SUPPLEMENT_PAYMENT_METHOD = "chosen_supplement_payment_method"
    }
}
