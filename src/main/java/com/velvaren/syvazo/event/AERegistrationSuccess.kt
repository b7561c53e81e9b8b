/*
 * Builds the registration_success analytics event, whose Bundle carries the login view source and
 * the login process path as their enum value strings.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AERegistrationSuccess(
    val appSource: AELoginViewSource,
    val path: AELoginProcessPath
) : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "registration_success"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("app_source", appSource.value)
        bundle.putString("path", path.value)

        return bundle
    }
}
