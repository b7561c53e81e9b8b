package com.velvaren.syvazo.storeonboardingcommon.store_mode_sheet.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.StoreLocation
import kotlinx.parcelize.Parcelize

/** What the store-mode sheet opens with: the store the user is near. */
@Parcelize
data class StoreModeSheetArgs(val storeLocation: StoreLocation) : Parcelable
