/*
 * Whistleblower form click event, sent with a fixed event name and a new empty parameter Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEWhistleblowerFormClick : AnalyticsEvent {
    val maxLength: Int = 100
    val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "whistleblower_form_click"
    }

    override fun toBundle(): Bundle {
        return Bundle()
    }

}
