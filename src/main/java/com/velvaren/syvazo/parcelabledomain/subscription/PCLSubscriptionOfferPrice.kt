/*
 * Parcelable value pairing a PCLPrice with a suffix string, carried together as one offer price.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import android.os.Parcelable
import com.velvaren.syvazo.parcelabledomain.price.PCLPrice
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSubscriptionOfferPrice(
    val pclPrice: PCLPrice,
    val suffix: String
): Parcelable
