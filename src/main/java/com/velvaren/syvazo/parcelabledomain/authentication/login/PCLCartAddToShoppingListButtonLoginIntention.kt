/*
 * Parcelable singleton for the cart add-to-shopping-list button login intention.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.CartAddToShoppingListLoginIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLCartAddToShoppingListButtonLoginIntention : PCLLoginIntention() {

    /**
     * Maps back to the single domain CartAddToShoppingListLoginIntention object, whose name has no
     * Button part.
     */
    override fun toLoginIntention(): CartAddToShoppingListLoginIntention =
        CartAddToShoppingListLoginIntention
}
