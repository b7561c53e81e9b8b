/*
 * Builds the registration_view analytics event; toBundle copies the source and path enums' value
 * strings under app_source and path.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AERegistrationView(
    val appSource: AELoginViewSource,
    val path: AELoginProcessPath
) : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "registration_view"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("app_source", appSource.value)
        bundle.putString("path", path.value)

        return bundle
    }
}
