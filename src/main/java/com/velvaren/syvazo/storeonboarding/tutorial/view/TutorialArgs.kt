package com.velvaren.syvazo.storeonboarding.tutorial.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the store-mode tutorial opens with: whether instant pick-up is on. */
@Parcelize
data class TutorialArgs(val isInstantPickupEnabled: Boolean) : Parcelable
