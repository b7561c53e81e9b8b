/*
 * Parcelable sponsored-ad info with required text and optional box and item details that default
 * to null.
 */
package com.velvaren.syvazo.common.navigation.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SponsoredAdInfoArgs(
    val adInfo: String,
    val boxArgs: SponsoredAdInfoBoxArgs? = null,
    val itemArgs: SponsoredAdInfoItemArgs? = null
) : Parcelable
