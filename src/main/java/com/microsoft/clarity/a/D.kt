/*
 * Passes the exception to I.a tagged ErrorType.SettingUserProvidedScreenName.
 */
package com.microsoft.clarity.a

import com.microsoft.clarity.models.telemetry.ErrorType

internal object D : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        I.a(exception, ErrorType.SettingUserProvidedScreenName)
    }
}
