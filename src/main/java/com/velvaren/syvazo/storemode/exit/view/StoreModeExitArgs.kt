package com.velvaren.syvazo.storemode.exit.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.analytics.StoreModeScreenName
import kotlinx.parcelize.Parcelize

/** What the store-mode exit screen opens with: the screen it was asked from. */
@Parcelize
data class StoreModeExitArgs(val screenName: StoreModeScreenName) : Parcelable
