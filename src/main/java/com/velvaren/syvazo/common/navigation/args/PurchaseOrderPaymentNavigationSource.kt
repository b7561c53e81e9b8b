package com.velvaren.syvazo.common.navigation.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where the payment of a placed order was opened from. */
@Parcelize
enum class PurchaseOrderPaymentNavigationSource : Parcelable {
    Account,
    Error,
    OrderHistory,
}
