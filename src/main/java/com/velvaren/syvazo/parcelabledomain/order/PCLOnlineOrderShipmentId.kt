/*
 * Parcelable wrapper that carries a shipment id string through a Parcel.
 */
package com.velvaren.syvazo.parcelabledomain.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnlineOrderShipmentId(
    val value: String
) : Parcelable
