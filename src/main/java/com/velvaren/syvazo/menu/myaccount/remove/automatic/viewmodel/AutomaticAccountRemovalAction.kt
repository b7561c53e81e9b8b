/*
 * User clicks on the automatic account removal screen; handleAction in the view model turns each
 * into a navigation event.
 */
package com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel

sealed interface AutomaticAccountRemovalAction {
    data object OnBackToStartClick : AutomaticAccountRemovalAction
    data object OnOpenFormClick : AutomaticAccountRemovalAction
    data object OnContactSupportClick : AutomaticAccountRemovalAction
}
