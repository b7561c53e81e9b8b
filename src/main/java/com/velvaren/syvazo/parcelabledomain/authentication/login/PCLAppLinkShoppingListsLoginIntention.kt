/*
 * Parcelable singleton for the app-link shopping-lists login intention; toLoginIntention returns
 * the matching domain object, as there are no fields to carry.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.AppLinkShoppingListsLoginIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLAppLinkShoppingListsLoginIntention : PCLLoginIntention() {
    override fun toLoginIntention(): AppLinkShoppingListsLoginIntention =
        AppLinkShoppingListsLoginIntention
}
