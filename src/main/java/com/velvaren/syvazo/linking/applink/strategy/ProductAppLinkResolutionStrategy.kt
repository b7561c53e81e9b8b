/*
 * Takes the product id from the first path segment after "/product"; a link with no such segment
 * opens home.
 */
package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.HomeDestination
import com.velvaren.syvazo.domain.destination.ProductDestination
import com.velvaren.syvazo.domain.product.ProductId
import java.net.URL

/** "/product/ID" opens the product with that id. */
object ProductAppLinkResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL): Destination {
        // For "/product/123/reviews", removing the prefix gives "/123/reviews", trimming the
        // slashes gives "123/reviews", and the text before the next slash gives "123".
        val id = appLinkUrl.path.removePrefix("/product").trim('/').substringBefore('/')
        return if (id.isEmpty()) HomeDestination else ProductDestination(ProductId(id))
    }
}
