package com.velvaren.syvazo.parcelabledomain.purchase.form.state

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.parcelabledomain.purchase.favourites.PCLDeliveryFavouritesSettings
import com.velvaren.syvazo.parcelabledomain.purchase.form.PCLPurchaseFormOrderPreview
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLDeliveriesSettings(
    val orders: List<PCLPurchaseFormOrderPreview>,
    val favouritesSettings: PCLDeliveryFavouritesSettings
) : Parcelable {
    /**
     * Each order is wrapped one at a time in list order, so an empty order list stays empty and
     * duplicates are kept as they are.
     */
    constructor(deliveriesSettings: DeliveriesSettings) : this(
        orders = deliveriesSettings.orders.map { PCLPurchaseFormOrderPreview(it) },
        favouritesSettings = PCLDeliveryFavouritesSettings(deliveriesSettings.favouritesSettings)

    )

    fun toDomain(): DeliveriesSettings = DeliveriesSettings(
        orders = orders.map { it.toDomain() },
        favouritesSettings = favouritesSettings.toDomain()
    )
}
