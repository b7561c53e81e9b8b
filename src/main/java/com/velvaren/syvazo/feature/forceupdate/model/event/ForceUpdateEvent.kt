/*
 * Three stateless one-off outcomes: close the app, dismiss the prompt, open the store.
 */
package com.velvaren.syvazo.feature.forceupdate.model.event

sealed interface ForceUpdateEvent {
    data object CloseApp : ForceUpdateEvent
    data object CloseForceUpdate : ForceUpdateEvent
    data object OpenAppInStore : ForceUpdateEvent
}
