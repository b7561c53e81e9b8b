package com.velvaren.syvazo.purchase.browser.main.viewmodel.factory

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.purchase.browser.common.entity.CartBrowserSummaryFactory
import com.velvaren.syvazo.purchase.browser.list.view.state.CartBrowserUiState
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartItemActions
import com.velvaren.syvazo.purchase.subscription.SectionSubscriptionActions

/**
 * Builds the Loaded state from one cart. The rows and the summary are produced independently from
 * the same cart and actions.
 */
class CartBrowserLoadedFactory(
    private val listFactory: CartBrowserListFactory,
    private val summaryFactory: CartBrowserSummaryFactory,
) {

    /**
     * An empty cart still gives Loaded, with no rows. The summary is built regardless.
     */
    fun createLoaded(
        cart: Cart,
        banner: InfoBannerUiState,
        cartItemActions: CartItemActions,
        subscriptionActions: SectionSubscriptionActions,
    ): CartBrowserUiState.Loaded {
        return CartBrowserUiState.Loaded(
            cart = cart,
            items = listFactory.buildCartItems(
                cart = cart,
                infoBanner = banner,
                cartItemActions = cartItemActions,
                subscriptionActions = subscriptionActions,
            ),
            summaryList = summaryFactory.createSummary(cart, cartItemActions),
        )
    }
}
