package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.Destination
import java.net.URL

/** Turns an app link that [com.velvaren.syvazo.linking.applink.AppLinkService] matched to it into the app's destination. */
interface AppLinkResolutionStrategy {
    fun resolve(appLinkUrl: URL): Destination
}
