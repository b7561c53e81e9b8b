package com.velvaren.syvazo.linking.applink.error

import java.net.URL

/**
 * Reported when an app link matches no resolution rule and falls back to the web page.
 */
class UnsupportedAppLinkException(val appLinkUrl: URL) :
    IllegalArgumentException("Unsupported app link: $appLinkUrl")
