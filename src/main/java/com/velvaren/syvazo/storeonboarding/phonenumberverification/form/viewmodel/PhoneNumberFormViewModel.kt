/*
 * Handles the manual phone number form. On submit or on dismiss it records an analytics event,
 * chosen by the entry reason passed in args. Submit then opens SMS code entry with the typed
 * number and the step items.
 */
package com.velvaren.syvazo.storeonboarding.phonenumberverification.form.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.phonenumberverification.PhoneNumberFormEntryReason
import com.velvaren.syvazo.storeonboarding.ModuleNavigator
import com.velvaren.syvazo.storeonboarding.analytics.AnalyticEventSender
import com.velvaren.syvazo.storeonboarding.phonenumberverification.form.view.PhoneNumberFormArgs

class PhoneNumberFormViewModel constructor(
    private val args: PhoneNumberFormArgs,
    private val moduleNavigator: ModuleNavigator,
    private val analyticEventSender: AnalyticEventSender
) : AutoDisposableViewModel() {

    fun submitPhoneNumber(phoneNumber: PhoneNumber) {
        when (args.entryReason) {
            PhoneNumberFormEntryReason.PHONE_NUMBER_CHANGE -> analyticEventSender.trackNumberRecognized()
            PhoneNumberFormEntryReason.UNRECOGNIZED_PHONE_NUMBER -> analyticEventSender.trackNumberUnknown()
        }

        // Navigation happens on every submit, whatever the entry reason, and the number is passed
        // on without any check here.
        moduleNavigator.openSmsCode(phoneNumber, args.stepItems)
    }

    fun onDismiss() {
        // Dismiss only records analytics and does not navigate.
        when (args.entryReason) {
            PhoneNumberFormEntryReason.PHONE_NUMBER_CHANGE -> analyticEventSender.trackSubmit()
            PhoneNumberFormEntryReason.UNRECOGNIZED_PHONE_NUMBER -> analyticEventSender.trackNumberNotRecognized()
        }
    }
}
