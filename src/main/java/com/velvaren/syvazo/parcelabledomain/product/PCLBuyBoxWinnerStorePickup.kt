/*
 * Parcelable copy of a store pickup's identifier and sort order, with conversion to and from the
 * domain pickup.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.BuyBoxWinnerStorePickup
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLBuyBoxWinnerStorePickup(
    val identifier: String,
    val sortOrder: Int,
) : Parcelable {

    /**
     * Copies both fields directly, so the sort order is kept unchanged.
     */
    constructor(pickup: BuyBoxWinnerStorePickup) : this(
        identifier = pickup.identifier,
        sortOrder = pickup.sortOrder,
    )

    fun toDomain(): BuyBoxWinnerStorePickup {
        return BuyBoxWinnerStorePickup(
            identifier = identifier,
            sortOrder = sortOrder,
        )
    }
}
