/*
 * Turns upsell screen arguments, cart orders and box products into UI states for the upsell
 * product screen. createUiState builds the first loading state from the arguments alone: titles,
 * merchant, destination URL, tabs and a threshold bar from the arguments' own threshold info.
 * resolveThresholdProgress later picks a bar from a live cart order. It uses the promotion
 * banner's threshold when the arguments carry a promotion id and the order's own threshold
 * otherwise, and only when the order type matches the arguments. Products map one to one to
 * vertical cards whose in-cart flag is read from the shared cart state at mapping time.
 */
package com.velvaren.syvazo.purchase.browser.upsell.viewmodel

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.common.extension.trimmedOrNull
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotionProductsTab
import com.velvaren.syvazo.domain.purchase.cart.order.OrderPromotionId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.upsell.UpsellProducts
import com.velvaren.syvazo.purchase.browser.common.delivery.ThresholdInfoFactory
import com.velvaren.syvazo.purchase.browser.upsell.state.UpsellProductsUiState
import com.velvaren.syvazo.purchase.browser.upsell.view.UpsellProductsArgs
import com.velvaren.syvazo.purchase.browser.upsell.view.UpsellProductsResources
import com.velvaren.syvazo.ui.compose.price.ProductPriceFactory
import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState
import com.velvaren.syvazo.ui.compose.product.ProductAverageRatingUiState
import com.velvaren.syvazo.ui.compose.product.ProductRatingUiState
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.tab.TabUiState
import com.velvaren.syvazo.ui.compose.tab.TabsUiState
import com.velvaren.syvazo.ui.compose.threshold.ThresholdProgressBarUiState
import org.koin.core.annotation.Factory

@Factory
class UpsellProductFactory(
    private val arguments: UpsellProductsArgs,
    private val cartState: CartStateProxy,
    private val priceFactory: ProductPriceFactory,
    private val resources: UpsellProductsResources,
    private val ribbonFactory: RibbonFactory,
    private val thresholdFactory: ThresholdInfoFactory,
) {

    /**
     * Builds one card; isInCart shows the cart state only as of this call, so a later cart change
     * appears only when the card is built again.
     */
    fun toVerticalUiState(product: BoxProduct): ProductVerticalUiState {
        return ProductVerticalUiState(
            productId = getProductId(product),
            isSponsored = product.sponsored,
            sponsoredAdInfo = getSponsoredAdInfo(product),
            image = product.imageUrl.value,
            title = getProductName(product),
            ribbons = getRibbonUiStates(product),
            creators = getCreatorName(product),
            rating = getRatingUiState(product),
            cartItemId = getCartItemId(product),
            price = getPriceUiState(product),
            isInCart = cartState.containsItem(product.cartItemId),
        )
    }

    fun toProductUiStates(products: UpsellProducts): List<ProductVerticalUiState> =
        products.products.map { toVerticalUiState(it) }

    /**
     * With a promotion id in the arguments the promotion banner's threshold is used, with none the
     * order's own threshold; a null order gives null in either branch.
     */
    fun resolveThresholdProgress(order: CartOrder?): ThresholdProgressBarUiState? {
        val promoId = arguments.promotionInfo?.promotionId
            ?: return getOrderThresholdProgress(order)
        return getPromotionThresholdProgress(order, promoId)
    }

    /**
     * Reads the passed arguments rather than the injected ones, and gives null when they carry no
     * threshold info.
     */
    fun getArgsThresholdProgress(arguments: UpsellProductsArgs): ThresholdProgressBarUiState? {
        return arguments.thresholdInfo
            ?.let { thresholdFactory.createProgressState(it) }
    }

    /**
     * Null for a null order, a missing threshold, or an order whose type differs from the
     * arguments' order type, so no bar from another order type is shown.
     */
    fun getOrderThresholdProgress(order: CartOrder?): ThresholdProgressBarUiState? {
        if (order == null) return null
        return order
            .thresholdInfo
            ?.takeIf { order.isSameOrder(arguments) }
            ?.let { thresholdFactory.createProgressState(it) }
    }

    /**
     * Null if no banner matches the promotion id, the banner has no threshold, or the order type
     * differs from the arguments.
     */
    private fun getPromotionThresholdProgress(
        order: CartOrder?,
        promoId: OrderPromotionId,
    ): ThresholdProgressBarUiState? {
        if (order == null) return null
        return order
            .findPromotionBanner(promoId)
            ?.threshold
            ?.takeIf { order.isSameOrder(arguments) }
            ?.let { thresholdFactory.createProgressState(it) }
    }

    /**
     * The title comes from defaultScreenTitle and the search hint from screenTitle, each replaced
     * by an empty string when null.
     */
    fun createUiState(): UpsellProductsUiState {
        return UpsellProductsUiState.loading(
            title = defaultScreenTitle.orEmpty(),
            searchHint = screenTitle.orEmpty(),
            merchant = arguments.merchant,
            threshold = getArgsThresholdProgress(arguments),
            upsellDestinationUrl = arguments.destinationUrl,
            tabs = tabsUiState,
        )
    }

    private fun toTabUiState(tab: CartOrderPromotionProductsTab): TabUiState {
        return TabUiState(
            selected = tab.isSelected,
            text = tab.title,
        )
    }

    private fun getCartItemId(product: BoxProduct): CartItemId {
        return product.cartItemId
    }

    private fun getProductId(product: BoxProduct): ProductId {
        return product.id
    }

    private fun getProductName(product: BoxProduct): String {
        return product.title.value
    }

    private fun getSellerName(product: BoxProduct): String {
        return product.merchant.name
    }

    private fun getCreatorName(product: BoxProduct): String? {
        return product.creators?.text
    }

    /**
     * Order types are compared by equality; this check is what ties a cart order to this screen
     * before any threshold is shown.
     */
    private fun CartOrder.isSameOrder(arguments: UpsellProductsArgs): Boolean {
        return orderType == arguments.orderType
    }

    private fun getPriceUiState(product: BoxProduct): ProductPriceUiState {
        return priceFactory.create(product.price)
    }

    /**
     * The second argument is always true here, and a product without a rating yields no rating
     * state.
     */
    private fun getRatingUiState(product: BoxProduct): ProductRatingUiState? {
        return product.rating?.let { rating ->
            ProductAverageRatingUiState(
                rating.value,
                true,
                rating.reviews,
            )
        }
    }

    private fun getRibbonUiStates(product: BoxProduct): List<RibbonUiState> {
        return product.ribbons.map { ribbon ->
            ribbonFactory.fromDomain(ribbon)
        }
    }

    private fun getSponsoredAdInfo(product: BoxProduct): SponsoredAdInfo? {
        return product.sponsoredAdInfo
    }

    /**
     * Without a promotion id the merchant title is used; with one, the resource's empty title.
     */
    private val defaultScreenTitle: String?
        get() = if (arguments.promotionInfo?.promotionId == null) {
            resources.getMerchantTitle(arguments)
        } else {
            resources.getEmptyTitle()
        }

    /**
     * Without a promotion id this is the merchant subtitle; with one it defers to promotionTitle,
     * which depends on the product tabs.
     */
    private val screenTitle: String?
        get() = if (arguments.promotionInfo?.promotionId == null) {
            resources.getMerchantSubtitle(arguments)
        } else {
            promotionTitle
        }

    /**
     * With a promotion but no product tabs the default title is used.
     */
    private val promotionTitle: String?
        get() = if (arguments.productTabs == null) {
            resources.getDefaultTitle()
        } else {
            selectedTabTitle
        }

    /**
     * The first selected tab wins, and if none is selected the default title is returned. A null
     * from trimmedOrNull becomes an empty string, so a selected tab always yields a tab subtitle.
     */
    private val selectedTabTitle: String?
        get() {
            val selected = arguments.productTabs?.tabs?.firstOrNull { it.isSelected }
                ?: return resources.getDefaultTitle()

            return resources.getTabSubtitle(selected.title.trimmedOrNull().orEmpty())
        }

    /**
     * Unlike selectedTabTitle, missing tabs, an out-of-range index or a title that trims to null
     * give null rather than a subtitle. For example, index 5 with three tabs returns null.
     */
    fun getTabTitle(index: Int): String? {
        return arguments.productTabs
            ?.tabs?.getOrNull(index)
            ?.title
            ?.trimmedOrNull()
            ?.let(resources::getTabSubtitle)
    }

    /**
     * Null when the arguments have no product tabs; otherwise one tab state per tab, in the same
     * order, each keeping its tab's selected flag.
     */
    private val tabsUiState: TabsUiState?
        get() = arguments.productTabs
            ?.let { tabs ->
                TabsUiState(
                    tabs = tabs.tabs
                        .map { tab ->
                            toTabUiState(tab)
                        }
                )
            }
}
