package pl.p24.sdk.browser

import pl.p24.sdk.card.charge.HideBrowserEventListener
import pl.p24.sdk.card.charge.HideBrowserEventListeners

/**
 * The browser of one card charge: the page it loads and whether it is shown. It hides itself when
 * the charge's hide listeners are told.
 */
class Browser(hideBrowserEventListeners: HideBrowserEventListeners) {
    @Volatile
    var url: String? = null
        private set

    @Volatile
    var isVisible: Boolean = false
        private set

    init {
        hideBrowserEventListeners.add(HideBrowserEventListener { isVisible = false })
    }

    fun load(url: String) {
        this.url = url
    }

    fun show() {
        isVisible = true
    }
}
