/*
 * Parcelable target wrapping OnlineOrderDetailsArgs; @Parcelize writes only this constructor
 * property, which also defines equality.
 */
package com.velvaren.syvazo.common.navigation.activity

import android.os.Parcelable
import com.velvaren.syvazo.common.navigation.args.OnlineOrderDetailsArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineOrderDetailsMainActivityFragmentIntent(val args: OnlineOrderDetailsArgs) : MainActivityFragmentIntent(), Parcelable
