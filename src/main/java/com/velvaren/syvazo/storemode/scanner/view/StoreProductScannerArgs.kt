/*
 * Parcelable argument holder that passes a single ScannerSearchSource value to the store product
 * scanner.
 */
package com.velvaren.syvazo.storemode.scanner.view

import android.os.Parcelable

import com.velvaren.syvazo.domain.scancode.ScannerSearchSource

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreProductScannerArgs(val scannerSearchSource: ScannerSearchSource) : Parcelable
