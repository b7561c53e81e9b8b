package pl.p24.sdk.card.charge

import pl.p24.sdk.P24Hosts
import pl.p24.sdk.browser.Browser
import pl.p24.sdk.log

/** Starts the charge: loads the gateway's charge page for the token in the (hidden) browser. */
internal class ChargeCard(
    private val browser: Browser,
    private val cardRequestParams: CardRequestParams,
) {
    operator fun invoke() {
        val url = "${P24Hosts.baseUrl(cardRequestParams.environment)}/whitelabel/card/charge/" +
            cardRequestParams.token.value
        log("ChargeCard", "load $url")
        browser.load(url)
    }
}
