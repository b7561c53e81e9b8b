/*
 * Turns form lifecycle callbacks into analytics events. Each override hands EventLogger a lambda
 * that calls a companion factory, and each factory converts the domain FormType to AEFormType
 * through the private toAeFormType mapping before it builds the event. The class holds no state
 * besides the logger, so the callbacks can arrive in any order.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.inputform.FormType
import com.velvaren.syvazo.event.AEFormType
import com.velvaren.syvazo.event.AEUserFormError
import com.velvaren.syvazo.event.AEUserFormSuccess
import com.velvaren.syvazo.event.AEViewUserForm
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.FormAnalytics

internal class FormAnalyticsImpl(
    private val eventLogger: EventLogger,
) : FormAnalytics {

    override fun onFormShown(formType: FormType) {
        eventLogger.log { createViewUserFormEvent(formType) }
    }

    override fun onFormSubmitted(formType: FormType) {
        eventLogger.log { createUserFormSuccessEvent(formType) }
    }

    override fun onUserFormError(formType: FormType, fieldType: String, errorType: String?) {
        eventLogger.log { createUserFormErrorEvent(formType, fieldType, errorType) }
    }

    companion object {
        @JvmStatic
        fun createUserFormErrorEvent(formType: FormType, fieldType: String, errorType: String?): AnalyticsEvent =
            AEUserFormError(
                formType = formType.toAeFormType(),
                fieldType = fieldType,
                errorType = errorType,
            )

        @JvmStatic
        fun createUserFormSuccessEvent(formType: FormType): AnalyticsEvent =
            AEUserFormSuccess(
                formType = formType.toAeFormType(),
            )

        @JvmStatic
        fun createViewUserFormEvent(formType: FormType): AnalyticsEvent =
            AEViewUserForm(
                formType = formType.toAeFormType(),
            )
    }
}

/**
 * The when has no else branch, so a new FormType constant will not compile until it gets a case
 * here.
 */
private fun FormType.toAeFormType(): AEFormType =
    when (this) {
        // This case is renamed on the way out: the event side calls it GIFT_CARD_ADD.
        FormType.GIFT_CARD -> AEFormType.GIFT_CARD_ADD
        FormType.INVOICE_ADDRESS -> AEFormType.INVOICE_ADDRESS
        FormType.DELIVERY_ADDRESS -> AEFormType.DELIVERY_ADDRESS
        FormType.LOGIN -> AEFormType.LOGIN
        FormType.REGISTRATION -> AEFormType.REGISTRATION
        FormType.LOYALTY_DETAILS -> AEFormType.LOYALTY_DETAILS
        // This form shares REGISTRATION with the plain registration form, so the two cannot be
        // told apart in the logged events.
        FormType.SUBSCRIPTION_FREE_REGISTRATION -> AEFormType.REGISTRATION
    }
