/*
 * Parcelable form of a product's outlet details: the outlet flag plus its items, each converted to
 * and from PCLProductOutletItem.
 */
package com.velvaren.syvazo.parcelabledomain.product.outlet

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.outlet.ProductOutletDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductOutletDetails(
    val isOutlet: Boolean,
    val pclOutletItems: List<PCLProductOutletItem>
) : Parcelable {

    constructor(details: ProductOutletDetails) : this(
        details.isOutlet,
        details.outletItems.map { PCLProductOutletItem(it) }
    )

    fun toProductOutletDetails(): ProductOutletDetails = ProductOutletDetails(
        isOutlet = isOutlet,
        outletItems = pclOutletItems.map { it.toProductOutletItem() }
    )
}
