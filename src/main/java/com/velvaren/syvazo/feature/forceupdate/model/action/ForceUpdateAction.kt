/*
 * Defines four stateless user inputs: back press and the close, store and skip clicks.
 */
package com.velvaren.syvazo.feature.forceupdate.model.action

sealed interface ForceUpdateAction {
    data object OnBackPressed : ForceUpdateAction
    data object OnCloseClicked : ForceUpdateAction
    data object OnOpenAppInStoreClicked : ForceUpdateAction
    data object OnSkipClicked : ForceUpdateAction
}
