package com.velvaren.syvazo.purchase.browser.toolbar.viewmodel

/** What the cart browser's toolbar asks its screen to do: open the shopping lists, or close. */
sealed class BrowserToolbarEvent {
    object OpenShoppingLists : BrowserToolbarEvent()
    object Finish : BrowserToolbarEvent()
}
