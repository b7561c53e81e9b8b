/*
 * Parcelable form of MaintenanceBreakError. It is not a PCLBusinessError subtype, so
 * fromBusinessError never produces it, and it converts back through its own method.
 */
package com.velvaren.syvazo.parcelabledomain.error

import android.os.Parcelable
import com.velvaren.syvazo.domain.error.MaintenanceBreakError
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLMaintenanceBreakError(val error: Throwable) : Parcelable {
    constructor(error: MaintenanceBreakError) : this(error.error)

    fun toMaintenanceBreakError(): MaintenanceBreakError {
        return MaintenanceBreakError(error)
    }
}
