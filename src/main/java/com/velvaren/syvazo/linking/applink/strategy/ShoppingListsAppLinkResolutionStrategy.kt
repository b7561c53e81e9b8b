package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.ShoppingListsDestination
import java.net.URL

/** The account's lists page opens the shopping lists. */
object ShoppingListsAppLinkResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL) = ShoppingListsDestination
}
