package com.velvaren.syvazo.menu.contactus.viewmodel

/**
 * What the user does on the contact-us categories sheet: picks a [category].
 */
sealed interface ContactUsCategoriesAction {
    data class OnCategoryClick(val category: String) : ContactUsCategoriesAction
}
