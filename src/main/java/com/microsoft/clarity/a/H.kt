/*
 * Passes the exception to I.a tagged ErrorType.Masking.
 */
package com.microsoft.clarity.a

import com.microsoft.clarity.models.telemetry.ErrorType

internal object H : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        I.a(exception, ErrorType.Masking)
    }
}
