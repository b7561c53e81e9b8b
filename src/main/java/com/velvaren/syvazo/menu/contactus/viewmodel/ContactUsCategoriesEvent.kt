package com.velvaren.syvazo.menu.contactus.viewmodel

/**
 * What the contact-us categories sheet is told to do: open the contact form for a [category], or
 * close itself.
 */
sealed interface ContactUsCategoriesEvent {
    data class OpenContactUsForm(val category: String) : ContactUsCategoriesEvent

    data object HideBottomSheet : ContactUsCategoriesEvent
}
