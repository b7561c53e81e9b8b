/*
 * Reports where and how a user left the store-mode cart. toBundle always writes entry_source,
 * customer_id, store_id and leave_location. It writes error_type and chosen_payment_method_name
 * only when they are non-null, so the key is left out rather than set to null.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the user leaves the store-mode cart. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEMSCOLeaveClick(
    private val entrySource: AEMSCOEntrySource,
    private val customerId: String,
    private val errorType: AEMSCOCartErrorType?,
    private val storeId: String,
    private val leaveLocation: AEMSCOCartLeaveLocation,
    private val chosenPaymentMethodName: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_leave_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("entry_source", entrySource.value())
        putString("customer_id", customerId.truncate())
        // The error type goes in as the string from paramValue() and isn't truncated. A null
        // errorType leaves no error_type key at all.
        errorType?.let { putString("error_type", it.paramValue()) }
        putString("store_id", storeId.truncate())
        putString("leave_location", leaveLocation.value)
        chosenPaymentMethodName?.let { putString("chosen_payment_method_name", it.truncate()) }
    }
}
