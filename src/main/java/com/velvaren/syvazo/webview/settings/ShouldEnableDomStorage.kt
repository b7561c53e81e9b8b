package com.velvaren.syvazo.webview.settings

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.SecuredWebViewDestination
import com.velvaren.syvazo.domain.destination.ThirdPartyWebDestination

/**
 * Whether a web view opened for a destination gets DOM storage: the pages that run their own web
 * app (a partner's third-party page, a secured page of the shop's account) need it; plain content
 * pages do without.
 */
class ShouldEnableDomStorage {

    fun shouldEnable(destination: Destination): Boolean =
        destination is ThirdPartyWebDestination || destination is SecuredWebViewDestination
}
