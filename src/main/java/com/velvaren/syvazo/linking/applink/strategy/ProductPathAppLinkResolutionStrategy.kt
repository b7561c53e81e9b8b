/*
 * Looks through AppLinks' category prefixes for one that occurs anywhere in the path, and takes
 * the text after its first occurrence, up to the next slash, as the product id; otherwise opens
 * home.
 */
package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.HomeDestination
import com.velvaren.syvazo.domain.destination.ProductDestination
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.linking.applink.AppLinks
import java.net.URL

/** A product page's slug ("/title-ksiazka-p123") opens the product whose id follows the category prefix. */
object ProductPathAppLinkResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL): Destination {
        val path = appLinkUrl.path
        // When several prefixes occur in the path, the first one in the list's order wins, not the
        // one that comes first in the path.
        val prefix = AppLinks.categoryPrefixes.firstOrNull { path.contains(it) } ?: return HomeDestination
        val id = path.substringAfter(prefix).substringBefore('/')
        return if (id.isEmpty()) HomeDestination else ProductDestination(ProductId(id))
    }
}
