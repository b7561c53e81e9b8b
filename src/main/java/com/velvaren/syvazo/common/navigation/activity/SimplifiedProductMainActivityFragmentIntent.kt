/*
 * Parcelable navigation target that carries SimplifiedProductArgs; equal args make two instances
 * compare equal.
 */
package com.velvaren.syvazo.common.navigation.activity

import com.velvaren.syvazo.common.navigation.args.SimplifiedProductArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimplifiedProductMainActivityFragmentIntent(
  val args: SimplifiedProductArgs,
) : MainActivityFragmentIntent()
