package com.velvaren.syvazo.payu.viewmodel

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import kotlinx.parcelize.Parcelize

/** What the PayU add-card screen opens with: the purchase it was opened from. */
@Parcelize
data class AddPayUPaymentCardArgs(val source: PurchaseSource) : Parcelable
