/*
 * Singleton parcelable for the user shopping lists login intention, which has no state to store.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.UserShoppingListsBottomFavouriteLoginIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLUserShoppingListsLoginIntention : PCLLoginIntention() {

    /**
     * Maps to the domain object itself, so no conversion happens.
     */
    override fun toLoginIntention(): UserShoppingListsBottomFavouriteLoginIntention {
        return UserShoppingListsBottomFavouriteLoginIntention
    }
}
