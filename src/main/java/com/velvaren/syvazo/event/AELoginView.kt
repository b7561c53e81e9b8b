/*
 * Reports the "login_view" event. toBundle stores the app source and the login path as the strings
 * their paramValue returns, and this class applies no length limit to them.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AELoginView(
    val appSource: AELoginViewSource,
    val path: AELoginProcessPath,
) : AnalyticsEvent {

    override fun eventName(): String {
        return "login_view"
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("app_source", appSource.paramValue())
            putString("path", path.paramValue())
        }
    }

    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
