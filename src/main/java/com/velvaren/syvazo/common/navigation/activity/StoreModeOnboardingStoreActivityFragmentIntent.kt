/*
 * Parcelable navigation target wrapping StoreModeOnboardingSummaryArgs; instances with equal args
 * compare equal as data classes.
 */
package com.velvaren.syvazo.common.navigation.activity

import com.velvaren.syvazo.common.navigation.args.StoreModeOnboardingSummaryArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreModeOnboardingStoreActivityFragmentIntent(
  val args: StoreModeOnboardingSummaryArgs,
) : MainActivityFragmentIntent()
