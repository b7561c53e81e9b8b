package com.velvaren.syvazo.common.navigation.args

import android.os.Parcelable

/**
 * The arguments of the online order details screen: the order named by its id or by its token,
 * and whether the screen opens as a preview.
 */
sealed class OnlineOrderDetailsArgs : Parcelable {
    abstract val shouldEnablePreviewMode: Boolean
}
