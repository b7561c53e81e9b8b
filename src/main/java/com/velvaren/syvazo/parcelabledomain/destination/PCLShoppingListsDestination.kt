/*
 * Wraps the shopping-lists destination as a parcelable singleton that converts back to its domain
 * object.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.ShoppingListsDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLShoppingListsDestination : PCLDestination() {
    override fun toDestination(): ShoppingListsDestination {
        return ShoppingListsDestination
    }
}
