/*
 * Parcelable target wrapping CartBrowserArgs; this one constructor property is parcelled and
 * defines equality.
 */
package com.velvaren.syvazo.common.navigation.activity

import android.os.Parcelable
import com.velvaren.syvazo.common.navigation.args.CartBrowserArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseCartBrowserMainActivityFragmentIntent(
    val args: CartBrowserArgs,
) : MainActivityFragmentIntent(), Parcelable
