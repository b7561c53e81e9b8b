/*
 * Registers hide-browser listeners by adding each one to the HideBrowserEventListeners it is
 * given.
 */
package pl.p24.sdk.card.charge

class ListenHideBrowserEvents(
    private val hideBrowserEventListeners: HideBrowserEventListeners,
) {
    fun addListener(listener: HideBrowserEventListener) {
        hideBrowserEventListeners.add(listener)
    }
}
