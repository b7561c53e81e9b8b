/*
 * Passes the exception to I.a tagged ErrorType.SettingOnSessionStartedOrResumedCallback.
 */
package com.microsoft.clarity.a

import com.microsoft.clarity.models.telemetry.ErrorType

internal object B : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        I.a(exception, ErrorType.SettingOnSessionStartedOrResumedCallback)
    }
}
