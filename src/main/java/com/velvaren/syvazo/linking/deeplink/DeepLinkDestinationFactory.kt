package com.velvaren.syvazo.linking.deeplink

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.DestinationSource
import com.velvaren.syvazo.domain.destination.NoopDestination

/**
 * Turns the destination URL that a deep link or a Branch link carries into the app's destination,
 * tagged with the link's source; null when the URL names no screen of the app.
 */
class DeepLinkDestinationFactory {

    fun createDestination(destinationUrl: String, source: DestinationSource? = null): Destination? {
        val destination = if (source != null) {
            Destination.fromUrl(destinationUrl, source)
        } else {
            Destination.fromUrl(destinationUrl)
        }
        return destination.takeUnless { it is NoopDestination }
    }
}
