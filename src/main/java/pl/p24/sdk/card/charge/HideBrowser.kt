package pl.p24.sdk.card.charge

/** Hides the charge's browser by telling its hide listeners. */
class HideBrowser(private val hideBrowserEventListeners: HideBrowserEventListeners) {
    fun hide() {
        hideBrowserEventListeners.notifyHide()
    }
}
