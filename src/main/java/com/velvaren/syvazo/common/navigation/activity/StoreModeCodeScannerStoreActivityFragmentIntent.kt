/*
 * Parcelable navigation target carrying only a ScannerSearchSource; equality, copy and hashing
 * come from the data class.
 */
package com.velvaren.syvazo.common.navigation.activity

import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreModeCodeScannerStoreActivityFragmentIntent(
  val scannerSearchSource: ScannerSearchSource,
) : MainActivityFragmentIntent()
