package com.velvaren.syvazo.itemquantity.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.itemquantity.ItemAvailability
import com.velvaren.syvazo.domain.itemquantity.ItemQuantityParams
import com.velvaren.syvazo.domain.itemquantity.ItemQuantitySource
import kotlinx.parcelize.Parcelize

/** What the quantity picker sheet opens with: the item to ask about, the quantity chosen and the screen it came from. */
@Parcelize
data class ItemQuantityArgs(
    val item: ItemAvailability,
    val quantity: Int,
    val type: ItemQuantitySource,
) : Parcelable {
    companion object {
        fun from(params: ItemQuantityParams) = ItemQuantityArgs(params.itemAvailability, params.quantity, params.source)
    }
}
