package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.ShoppingListDestination
import com.velvaren.syvazo.parcelabledomain.shoppinglist.PCLShoppingListName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLShoppingListDestination(
    private val pclShoppingListName: PCLShoppingListName
) : PCLDestination() {

    constructor(destination: ShoppingListDestination) : this(
        PCLShoppingListName(destination.name)
    )

    override fun toDestination(): ShoppingListDestination = ShoppingListDestination(
        pclShoppingListName.toDomain()
    )
}
