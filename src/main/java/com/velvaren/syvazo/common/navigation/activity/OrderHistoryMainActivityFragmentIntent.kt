/*
 * Parcelable target wrapping OrderHistoryArgs; its single constructor property is the one that is
 * parcelled and compared for equality.
 */
package com.velvaren.syvazo.common.navigation.activity

import android.os.Parcelable
import com.velvaren.syvazo.common.navigation.args.OrderHistoryArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderHistoryMainActivityFragmentIntent(
    val args: OrderHistoryArgs,
) : MainActivityFragmentIntent(), Parcelable
