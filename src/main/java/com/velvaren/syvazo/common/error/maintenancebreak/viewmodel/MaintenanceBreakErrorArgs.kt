/*
 * Passes a maintenance break error between screens as a Parcelable; only the parcelable wrapper is
 * written, and the domain error is rebuilt from it whenever an instance is constructed.
 */
package com.velvaren.syvazo.common.error.maintenancebreak.viewmodel

import android.os.Parcelable
import com.velvaren.syvazo.domain.error.MaintenanceBreakError
import com.velvaren.syvazo.parcelabledomain.error.PCLMaintenanceBreakError
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaintenanceBreakErrorArgs(
    private val pclMaintenanceBreakError: PCLMaintenanceBreakError
) : Parcelable {

    @IgnoredOnParcel
    val error: MaintenanceBreakError = pclMaintenanceBreakError.toMaintenanceBreakError()

    constructor(error: MaintenanceBreakError) : this(
        PCLMaintenanceBreakError(error)
    )

}
