/*
 * Parcelable target carrying InfoPopUpArgs; @Parcelize writes only this constructor property, and
 * data class equality compares it.
 */
package com.velvaren.syvazo.common.navigation.activity

import android.os.Parcelable
import com.velvaren.syvazo.common.navigation.args.InfoPopUpArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoPopUpMainActivityFragmentIntent(
    val infoPopUpArgs: InfoPopUpArgs,
) : MainActivityFragmentIntent(), Parcelable
