/*
 * Builds the "registration_me_view" analytics event, with the login path and an optional view
 * source as string parameters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AERegistrationMEView(
    private val Path: AELoginProcessPath,
    private val source: AELoginViewSource?,
) : AnalyticsEvent {

    private val maxLength = 100

    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName() = "registration_me_view"

    override fun toBundle(): Bundle =
        Bundle().apply {
            putString("path", Path.value)

            // A null source leaves the "source" key out of the bundle.
            source?.let {
                putString("source", it.value)
            }
        }
}
