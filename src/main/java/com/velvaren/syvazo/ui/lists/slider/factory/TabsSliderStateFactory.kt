/*
 * Turns a TabsSliderBox into a TabsSliderUiState by mapping the box to card data, attaching scroll
 * memory looked up by the box id, and wiring callbacks that route user events to
 * TabsSliderBoxActions. createUiState first gathers all render inputs into one BoxRenderingState,
 * which works out the loaded content, the product lookup and the sorted tabs a single time. Every
 * callback closes over that same snapshot. The companion handlers resolve tapped ids or tab
 * indices against it, build parameter objects through mapper extensions, and return quietly when
 * content, product, destination or tab is absent.
 */
package com.velvaren.syvazo.ui.lists.slider.factory

import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.SliderTab
import com.velvaren.syvazo.domain.box.SliderTabContent
import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.ui.compose.slider.common.actions.SliderContentCallbacks
import com.velvaren.syvazo.ui.compose.tabsslider.actions.TabsSliderBoxCallbacks
import com.velvaren.syvazo.ui.lists.BoxContentProvider
import com.velvaren.syvazo.ui.lists.slider.action.SliderContentRetryParams
import com.velvaren.syvazo.ui.lists.slider.action.TabsSliderBoxActions
import com.velvaren.syvazo.ui.lists.slider.cache.TabsSliderScrollRuntimeCache
import com.velvaren.syvazo.ui.lists.slider.mapper.BoxProductToProductVerticalMapper
import com.velvaren.syvazo.ui.lists.slider.mapper.toAdsPlacementParams
import com.velvaren.syvazo.ui.lists.slider.mapper.toCartClickedParams
import com.velvaren.syvazo.ui.lists.slider.mapper.toClickParams
import com.velvaren.syvazo.ui.lists.slider.mapper.toDisplayedParams
import com.velvaren.syvazo.ui.lists.slider.mapper.toHeaderMoreClickedParams
import com.velvaren.syvazo.ui.lists.slider.mapper.toMoreClickedParams
import com.velvaren.syvazo.ui.lists.slider.mapper.toTabClickedParams
import com.velvaren.syvazo.ui.lists.slider.mapper.toTabsSliderUiState
import com.velvaren.syvazo.ui.lists.slider.model.TabsSliderUiState
import java.util.UUID

/**
 * Each createUiState call builds a fresh snapshot, so callbacks held from an earlier state still
 * act on the box as it was then. Add-to-cart is enabled only when both the caller's flag and the
 * selected tab's flag are true; for example, true and false gives false for the mapped cards and
 * for the cart handler context alike.
 */
class TabsSliderStateFactory(
    private val mapper: BoxProductToProductVerticalMapper,
    private val scrollRuntimeCache: TabsSliderScrollRuntimeCache,
) {
    /**
     * Builds the tabs slider UI state together with its scroll memory and callbacks.
     */
    fun createUiState(
        actions: TabsSliderBoxActions,
        allowAddToCart: Boolean,
        box: TabsSliderBox,
        loader: () -> Unit,
        selectedProduct: SelectedProduct?,
        searchId: UUID?,
        config: BannerAnalyticsConfig?,
        provider: BoxContentProvider,
        boxPosition: Int?,
        hadoopPageType: BoxPageType,
    ) = BoxRenderingState(
        box = box,
        actions = actions,
        loader = loader,
        provider = provider,
        config = config,
        selectedProduct = selectedProduct,
        searchId = searchId,
        boxPosition = boxPosition,
        hadoopPageType = hadoopPageType,
        allowAddToCart = allowAddToCart && box.selectedTab.allowAddToCart,
    ).let { state ->
        TabsSliderUiState(
            box = state.box.toTabsSliderUiState(
                productMapper = mapper,
                allowAddToCart = state.allowAddToCart,
            ),
            scrollMemory = scrollRuntimeCache.memoryFor(state.box.id),
            callbacks = callbacks(state),
        )
    }

    /**
     * All callbacks share one context instance, so they resolve products and tabs against the same
     * lists. onLoad and onSponsoredClick are passed through unchanged, without any lookup.
     */
    private fun callbacks(context: BoxRenderingState): TabsSliderBoxCallbacks =
        TabsSliderBoxCallbacks(
            content = SliderContentCallbacks(
                onLoad = context.loader,
                onRetryClick = retryHandler(context),
                onItemClick = productClickHandler(context),
                onAddToCartClick = productCartClickHandler(context),
                onSponsoredClick = context.actions.productActions.onSponsoredClick,
                onShowAllClick = tabMoreClickHandler(context),
                onDisplayed = boxDisplayedHandler(context),
            ),
            onMoreClick = moreClickHandler(context),
            onTabClick = tabClickHandler(context),
        )

    /**
     * These factories only wrap companion functions in lambdas that capture the context; they add
     * no logic of their own.
     */
    private fun retryHandler(context: BoxRenderingState): () -> Unit =
        { onRetryClicked(context) }

    private fun productClickHandler(context: BoxRenderingState): (ProductId) -> Unit =
        { productId -> onProductClicked(context, productId) }

    private fun productCartClickHandler(context: BoxRenderingState): (ProductId) -> Unit =
        { productId -> onProductCartClicked(context, productId) }

    private fun moreClickHandler(context: BoxRenderingState): () -> Unit =
        { onMoreClicked(context) }

    private fun tabMoreClickHandler(context: BoxRenderingState): () -> Unit =
        { onTabMoreClicked(context) }

    private fun tabClickHandler(context: BoxRenderingState): (Int) -> Unit =
        { index -> onTabClicked(context, index) }

    private fun boxDisplayedHandler(context: BoxRenderingState): () -> Unit =
        { onBoxDisplayed(context) }

    /**
     * Shared render state for all box callbacks.
     */
    private class BoxRenderingState(
        val box: TabsSliderBox,
        val actions: TabsSliderBoxActions,
        val loader: () -> Unit,
        val provider: BoxContentProvider,
        val config: BannerAnalyticsConfig?,
        val selectedProduct: SelectedProduct?,
        val searchId: UUID?,
        val boxPosition: Int?,
        val hadoopPageType: BoxPageType,
        val allowAddToCart: Boolean,
    ) {
        /** Card data currently rendered by the slider. */
        val content = (box.content as? SliderTabContent.Loaded)?.content

        /** Stable product order used to resolve tapped products. */
        val products = content?.products.orEmpty()

        /** Tabs sorted by their sort id; tab clicks are resolved by index in this list. */
        val sortedTabs = box.tabs.sortedBy(SliderTab::sortId)

        /** Product id -> position/object used by card tap and cart callbacks. */
        val productsById = products.withIndex().associate { indexed ->
            indexed.value.id to IndexedProduct(indexed.value, indexed.index)
        }
    }

    /**
     * The handlers keep no state and read only from the context they are given.
     */
    private companion object {
        private fun onRetryClicked(context: BoxRenderingState) {
            // The box and provider are passed together so the action can reload content for this
            // specific box.
            context.actions.onRetryClick(
                SliderContentRetryParams(context.box, context.provider),
            )
        }

        private fun onProductClicked(context: BoxRenderingState, productId: ProductId) {
            // Click params include the loaded content, so a tap while the box is loading or has
            // failed does nothing.
            val content = context.content ?: return
            // Ids missing from the current snapshot are ignored, such as a tap that still refers
            // to a product shown before the content changed.
            val indexed = context.productsById[productId] ?: return

            // adapterPosition is the product's zero-based index in the loaded list, so the third
            // card gives 2. No view is passed.
            context.actions.productActions.onClick(
                context.box.toClickParams(
                    content = content,
                    adapterPosition = indexed.position,
                    view = null,
                    product = indexed.product,
                    config = context.config,
                    selectedProduct = context.selectedProduct,
                    searchId = context.searchId,
                    boxPosition = context.boxPosition,
                    hadoopPageType = context.hadoopPageType,
                ),
            )
        }

        private fun onProductCartClicked(context: BoxRenderingState, productId: ProductId) {
            // Content is not checked here. When content is not loaded, productsById is empty, so
            // this lookup already returns null.
            val indexed = context.productsById[productId] ?: return

            context.actions.productActions.onAddToCartClick(
                context.box.toCartClickedParams(
                    product = indexed.product,
                    position = indexed.position,
                    selectedProduct = context.selectedProduct,
                    searchId = context.searchId,
                ),
            )
        }

        private fun onMoreClicked(context: BoxRenderingState) {
            // A header "more" tap does nothing when the box has no destination.
            val destination = context.box.destination ?: return

            context.actions.onSliderMoreClick(
                context.box.toHeaderMoreClickedParams(
                    config = context.config,
                    destination = destination,
                ),
            )
        }

        private fun onTabMoreClicked(context: BoxRenderingState) {
            val content = context.content ?: return
            // "Show all" always uses the currently selected tab and its destination. A null header
            // title is passed as an empty title.
            val tab = context.box.selectedTab
            val destination = tab.destination ?: return

            context.actions.onSliderContentMoreClick(
                tab.toMoreClickedParams(
                    config = context.config,
                    content = content,
                    destination = destination,
                    sliderTitle = context.box.header.header.orEmpty(),
                ),
            )
        }

        private fun onTabClicked(context: BoxRenderingState, index: Int) {
            // The index points into sortedTabs, so the UI must list tabs in sortId order. For
            // example, with sortIds 3, 1, 2, index 0 picks the tab with sortId 1. An out-of-range
            // index is ignored.
            val tab = context.sortedTabs.getOrNull(index) ?: return

            context.actions.onTabClick(
                tab.toTabClickedParams(context.box, context.provider),
            )
        }

        private fun onBoxDisplayed(context: BoxRenderingState) {
            // A display event is reported only after content has loaded, because the ads placement
            // params are built from it. Calls made before then are dropped.
            val content = context.content ?: return

            context.actions.onSliderBoxDisplay(
                context.box.toDisplayedParams(),
                context.box.selectedTab.toAdsPlacementParams(content),
            )
        }
    }

    /**
     * Pairs a product with its zero-based position in the loaded list, so click and cart params
     * can report where the card sits.
     */
    private data class IndexedProduct(
        val product: BoxProduct,
        val position: Int,
    )
}
