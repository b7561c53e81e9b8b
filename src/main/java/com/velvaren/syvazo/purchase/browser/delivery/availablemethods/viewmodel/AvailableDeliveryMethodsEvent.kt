/*
 * One-shot signal from the view model telling the screen to close the sheet.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.viewmodel

sealed interface AvailableDeliveryMethodsEvent {
    data object DismissSheet : AvailableDeliveryMethodsEvent
}
