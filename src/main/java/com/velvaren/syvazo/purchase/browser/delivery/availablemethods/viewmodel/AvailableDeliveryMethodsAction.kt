package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.viewmodel

/**
 * What the delivery methods sheet asks its view model to do: load when shown, switch to the
 * category tab at [TabClicked.index], retry a failed load, or close.
 */
sealed interface AvailableDeliveryMethodsAction {
    data object OnScreenCreated : AvailableDeliveryMethodsAction
    data class TabClicked(val index: Int) : AvailableDeliveryMethodsAction
    data object Retry : AvailableDeliveryMethodsAction
    data object Dismiss : AvailableDeliveryMethodsAction
}
