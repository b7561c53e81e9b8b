/*
 * Parcelable singleton for the add-product-to-shopping-list login intention; toLoginIntention
 * returns the matching domain object, since no fields need to be carried.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.AddProductToShoppingListLoginIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLAddProductToShoppingListLoginIntention : PCLLoginIntention() {
    override fun toLoginIntention(): AddProductToShoppingListLoginIntention =
        AddProductToShoppingListLoginIntention
}
