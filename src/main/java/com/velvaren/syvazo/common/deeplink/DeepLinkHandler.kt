/*
 * Maps incoming Uris to Destinations: checks whether a Uri is handled or supported, and resolves
 * it directly, deferred or as fallback.
 */
package com.velvaren.syvazo.common.deeplink

import android.net.Uri
import com.velvaren.syvazo.domain.destination.Destination

interface DeepLinkHandler {
    fun canHandle(uri: Uri?): Boolean
    fun isSupportedLink(uri: Uri?): Boolean
    fun resolveDeferredDestination(uri: Uri): Destination?
    fun resolveDestination(uri: Uri): Destination?
    fun resolveFallbackDestination(uri: Uri): Destination?
}
