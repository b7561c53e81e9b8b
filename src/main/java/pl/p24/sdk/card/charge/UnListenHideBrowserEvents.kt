/*
 * Lets callers detach a listener from the shared HideBrowserEventListeners collection.
 */
package pl.p24.sdk.card.charge

class UnListenHideBrowserEvents(private val hideBrowserEventListeners: HideBrowserEventListeners) {
    fun removeListener(listener: HideBrowserEventListener) {
        hideBrowserEventListeners.remove(listener)
    }
}
