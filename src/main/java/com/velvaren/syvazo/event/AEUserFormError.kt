package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when a form field shows an error. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEUserFormError(
    private val formType: AEFormType,
    private val fieldType: String,
    private val errorType: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "user_form_error"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("form_type", formType.analyticsValue())
        putString("field_type", fieldType.truncate())
        errorType?.let { putString("error_type", it.truncate()) }
    }
}
