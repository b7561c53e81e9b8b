/*
 * User actions the remove-account screen reports to its view model: opening an item's destination,
 * starting removal, and completed removal.
 */
package com.velvaren.syvazo.menu.myaccount.remove.viewmodel

import com.velvaren.syvazo.domain.destination.Destination

sealed interface RemoveAccountAction {
    data class OnItemClick(val destination: Destination) : RemoveAccountAction

    data object OnRemoveAccountClick : RemoveAccountAction

    data object OnAccountRemovalSuccess : RemoveAccountAction
}
