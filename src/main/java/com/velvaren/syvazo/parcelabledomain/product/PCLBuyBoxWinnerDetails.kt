/*
 * Parcelable mirror of buy-box winner details that holds an optional store pickup and converts it
 * both ways through its pickup wrapper.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.BuyBoxWinnerDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLBuyBoxWinnerDetails(
    val pclStorePickupDetails: PCLBuyBoxWinnerStorePickup?,
) : Parcelable {

    constructor(details: BuyBoxWinnerDetails?) : this(
        pclStorePickupDetails = details?.storePickup?.let(::PCLBuyBoxWinnerStorePickup),
    )

    fun toDomain(): BuyBoxWinnerDetails {
        return BuyBoxWinnerDetails(
            storePickup = pclStorePickupDetails?.toDomain(),
        )
    }
}
