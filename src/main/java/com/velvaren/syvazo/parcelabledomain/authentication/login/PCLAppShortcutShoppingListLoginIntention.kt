/*
 * Parcelable singleton for the app-shortcut shopping-list login intention; toLoginIntention
 * returns the matching domain object, as no fields need carrying.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.AppShortcutShoppingListLoginIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLAppShortcutShoppingListLoginIntention : PCLLoginIntention() {
    override fun toLoginIntention(): AppShortcutShoppingListLoginIntention =
        AppShortcutShoppingListLoginIntention
}
