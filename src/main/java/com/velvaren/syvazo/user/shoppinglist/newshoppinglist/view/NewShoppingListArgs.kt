package com.velvaren.syvazo.user.shoppinglist.newshoppinglist.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.shoppinglist.ProductPayload
import com.velvaren.syvazo.parcelabledomain.shoppinglist.PCLProductPayload
import kotlinx.parcelize.Parcelize

/**
 * What the "new shopping list" sheet opens with: the products to put on the list it creates
 * (none when the list starts empty).
 */
@Parcelize
class NewShoppingListArgs(private val pclProductPayloads: List<PCLProductPayload>) : Parcelable {

    val payloads: List<ProductPayload> get() = pclProductPayloads.map { it.toDomain() }
}
