package com.velvaren.syvazo.linking.deeplink.error

import android.net.Uri

/**
 * Reported when a deep link carries no destination that the app can resolve; home opens instead.
 */
class DeepLinkResolutionException(val uri: Uri) :
    IllegalArgumentException("Unable to resolve deep link destination: $uri")
