package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.SearchURI
import com.velvaren.syvazo.domain.destination.ProductSearchDestination
import java.net.URL

/** A category listing (",s" in the path) opens the search results of that address, with its query. */
object CategorySearchAppLinkResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL) = ProductSearchDestination(SearchURI(appLinkUrl.file.removePrefix("/")))
}
