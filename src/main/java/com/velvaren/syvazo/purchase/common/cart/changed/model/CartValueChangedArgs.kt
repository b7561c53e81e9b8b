package com.velvaren.syvazo.purchase.common.cart.changed.model

import android.os.Parcelable
import com.velvaren.syvazo.domain.analytics.BottomSheetMessageAnalyticsData
import com.velvaren.syvazo.parcelabledomain.analytics.PCLBottomSheetMessageAnalyticsData
import kotlinx.parcelize.Parcelize

/** What the cart value changed sheet is tracked as: the checkout step it showed on and its message. */
@Parcelize
class CartValueChangedArgs(private val pclAnalyticsData: PCLBottomSheetMessageAnalyticsData) : Parcelable {

    constructor(analyticsData: BottomSheetMessageAnalyticsData) : this(PCLBottomSheetMessageAnalyticsData(analyticsData))

    val analyticsData: BottomSheetMessageAnalyticsData get() = pclAnalyticsData.toBottomSheetMessageAnalyticsData()
}
