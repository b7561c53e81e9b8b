/*
 * Models the user form success event. Its bundle carries one key, form_type, filled from the form
 * type's analyticsValue().
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEUserFormSuccess(
    val formType: AEFormType
) : AnalyticsEvent {
    val maxLength: Int = 100
    val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "user_form_success"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("form_type", formType.analyticsValue())
        return bundle
    }


}
