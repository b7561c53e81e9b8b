package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when a form is shown.
 */
class AEViewUserForm(
    private val formType: AEFormType
) : AnalyticsEvent {
    override fun eventName(): String = "view_user_form"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("form_type", formType.analyticsValue())
    }
}
