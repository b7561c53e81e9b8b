package pl.p24.sdk.card.charge

import pl.p24.sdk.browser.Browser

/** Shows the charge's browser, for the 3-D Secure page. */
class ShowBrowser(private val browser: Browser) {
    fun show() {
        browser.show()
    }
}
