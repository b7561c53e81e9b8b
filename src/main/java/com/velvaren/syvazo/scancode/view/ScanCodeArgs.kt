/*
 * Carries the scanner search source to the scan screen as Parcelable arguments.
 */
package com.velvaren.syvazo.scancode.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScanCodeArgs(
    val scannerSearchSource: ScannerSearchSource
) : Parcelable
