/*
 * Builds the UI state for two kinds of product carousel boxes, a regular slider box and an ads
 * box, and wires every user and visibility event to SliderBoxActions with analytics parameters.
 * The two public builders share a pattern: read the product list, choose skeleton or loaded
 * content, fetch the box's scroll memory from SliderScrollRuntimeCache, and attach callbacks built
 * by private handler factories. Each handler captures the box, products and page context when the
 * state is built, and calls a companion function when fired. The companion function looks up the
 * product, builds the analytics params through the factory's private builders, and forwards them
 * to the actions. Because the cache uses getOrPut on the box id, rebuilding state for the same box
 * reuses its scroll memory instead of resetting it.
 */
package com.velvaren.syvazo.ui.lists.slider.factory

import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.analytics.ListType
import com.velvaren.syvazo.domain.box.AdsPlacementDisplayed
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.VelvarenAdsBox
import com.velvaren.syvazo.domain.box.SliderBox
import com.velvaren.syvazo.domain.box.collectCategoryNames
import com.velvaren.syvazo.domain.box.collectProductValues
import com.velvaren.syvazo.domain.box.analytics.BoxClicked
import com.velvaren.syvazo.domain.box.analytics.BoxMoreClickedParams
import com.velvaren.syvazo.domain.box.analytics.BoxVisibleParams
import com.velvaren.syvazo.domain.box.analytics.ProductBoxSliderSource
import com.velvaren.syvazo.domain.box.analytics.SliderDisplayedParams
import com.velvaren.syvazo.domain.empikanalytics.BoxHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.empikanalytics.HadoopBoxType
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.SearchPageType
import com.velvaren.syvazo.domain.empikanalytics.toSearchPageType
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.ui.compose.box.state.BoxHeaderUiState
import com.velvaren.syvazo.ui.compose.slider.actions.SliderBoxCallbacks
import com.velvaren.syvazo.ui.compose.slider.common.actions.SliderContentCallbacks
import com.velvaren.syvazo.ui.compose.slider.common.state.SliderContentUiState
import com.velvaren.syvazo.ui.compose.slider.state.SliderBoxUiState
import com.velvaren.syvazo.ui.lists.slider.action.SliderBoxActions
import com.velvaren.syvazo.ui.lists.slider.cache.SliderScrollRuntimeCache
import com.velvaren.syvazo.ui.lists.slider.mapper.BoxProductToProductVerticalMapper
import com.velvaren.syvazo.ui.lists.slider.model.SliderUiState
import com.velvaren.syvazo.ui.lists.slider.param.SliderProductClickParams
import java.util.UUID

/**
 * Maps slider and ads boxes into [SliderUiState], wiring analytics callbacks to [SliderBoxActions].
 */
class SliderStateFactory(
    private val productMapper: BoxProductToProductVerticalMapper,
    private val scrollRuntimeCache: SliderScrollRuntimeCache,
) {
    /**
     * Builds state for an ads box, which has no "more" action: the header never shows it, and
     * show-all, more and add-to-cart are no-ops. Load and retry both call onLoadClick. Clicks and
     * visibility go through the ads-specific handlers, which mark events as sponsored.
     */
    fun adsUiState(
        box: VelvarenAdsBox,
        onLoadClick: () -> Unit,
        bannerConfig: BannerAnalyticsConfig?,
        actions: SliderBoxActions,
        selectedProduct: SelectedProduct?,
        manualBoxPosition: Int?,
        hadoopPageType: BoxPageType,
    ): SliderUiState {
        // A missing content, product wrapper or list all collapse to an empty list, so the
        // handlers below never see null.
        val products = box.content?.products?.products.orEmpty()
        // The product-id index is built once here and captured by the click handler, so each click
        // is a map lookup rather than a list scan.
        return SliderUiState(
            box = SliderBoxUiState(
                boxId = box.id.value.toInt(),
                header = BoxHeaderUiState(
                    title = box.header.header.orEmpty(),
                    hasMoreAction = false,
                ),
                content = adsContentState(box, products),
            ),
            scrollMemory = scrollRuntimeCache.memoryFor(box.id),
            callbacks = SliderBoxCallbacks(
                content = SliderContentCallbacks(
                    onLoad = onLoadClick,
                    onRetryClick = onLoadClick,
                    onItemClick = adsProductClickHandler(
                        actions,
                        box,
                        indexProducts(products),
                        selectedProduct,
                        bannerConfig,
                        manualBoxPosition,
                        hadoopPageType,
                    ),
                    onAddToCartClick = { ignoreProductSelect(it) },
                    onSponsoredClick = actions.productActions.onSponsoredClick,
                    onShowAllClick = { ignoreRefresh() },
                    onDisplayed = adsDisplayedHandler(actions, box),
                    onProductVisible = adsProductVisibleHandler(
                        actions,
                        box,
                        products,
                        manualBoxPosition,
                        hadoopPageType,
                    ),
                ),
                onMoreClick = { ignoreBoxAction() },
            ),
        )
    }

    /**
     * Builds state for a regular slider box. Unlike the ads variant, its header "more" action and
     * the content's show-all button appear only when the box has a destination, and both send the
     * same more-clicked event. The click handler also carries internalSearchId for search
     * analytics.
     */
    fun sliderUiState(
        box: SliderBox,
        onLoadClick: () -> Unit,
        bannerConfig: BannerAnalyticsConfig?,
        actions: SliderBoxActions,
        selectedProduct: SelectedProduct?,
        internalSearchId: UUID?,
        manualBoxPosition: Int?,
        hadoopPageType: BoxPageType,
    ): SliderUiState {
        // Same null collapsing as the ads variant; an empty list still yields Loaded content when
        // box.content is present.
        val products = box.content?.products?.products.orEmpty()
        // onShowAllClick and onMoreClick get two separate lambdas that behave the same, both going
        // through sendMoreClicked.
        return SliderUiState(
            box = SliderBoxUiState(
                boxId = box.id.value.toInt(),
                header = BoxHeaderUiState(
                    title = box.header.header.orEmpty(),
                    hasMoreAction = box.destination != null,
                ),
                content = sliderContentState(box, products),
            ),
            scrollMemory = scrollRuntimeCache.memoryFor(box.id),
            callbacks = SliderBoxCallbacks(
                content = SliderContentCallbacks(
                    onLoad = onLoadClick,
                    onRetryClick = onLoadClick,
                    onItemClick = sliderProductClickHandler(
                        actions,
                        box,
                        indexProducts(products),
                        selectedProduct,
                        internalSearchId,
                        bannerConfig,
                        manualBoxPosition,
                        hadoopPageType,
                    ),
                    onAddToCartClick = { ignoreProductClick(it) },
                    onSponsoredClick = actions.productActions.onSponsoredClick,
                    onShowAllClick = moreClickHandler(box, actions, bannerConfig),
                    onDisplayed = sliderDisplayedHandler(actions, box, products),
                    onProductVisible = sliderProductVisibleHandler(
                        actions,
                        box,
                        products,
                        manualBoxPosition,
                        hadoopPageType,
                    ),
                ),
                onMoreClick = moreClickHandler(box, actions, bannerConfig),
            ),
        )
    }

    /**
     * Content is Skeleton only while box.content is null; once content exists it is Loaded even
     * with zero products, which maps to an empty list.
     */
    private fun adsContentState(
        box: VelvarenAdsBox,
        products: List<BoxProduct>,
    ): SliderContentUiState = when {
        box.content == null -> SliderContentUiState.Skeleton
        else -> SliderContentUiState.Loaded(
            products = productMapper.toVerticalUiStates(products),
        )
    }

    /**
     * Like adsContentState, but Loaded also carries hasShowAll, true only when the box has a
     * destination.
     */
    private fun sliderContentState(
        box: SliderBox,
        products: List<BoxProduct>,
    ): SliderContentUiState = when {
        box.content == null -> SliderContentUiState.Skeleton
        else -> SliderContentUiState.Loaded(
            products = productMapper.toVerticalUiStates(products),
            hasShowAll = box.destination != null,
        )
    }

    /**
     * Maps each product id to the product and its zero-based position, e.g. [A, B, C] gives A→0,
     * B→1, C→2, so a click on B reports position 1. If an id appears twice, toMap keeps the later
     * pair, so clicks report the last position for that id.
     */
    private fun indexProducts(products: List<BoxProduct>): Map<ProductId, IndexedProduct> =
        products.mapIndexed { index, product ->
            product.productId to IndexedProduct(product = product, position = index)
        }.toMap()

    /**
     * When fired, sends display params and the ads placement together. Either can be null: params
     * when the list is empty, placement when the box is not an ads placement.
     */
    private fun sliderDisplayedHandler(
        actions: SliderBoxActions,
        box: SliderBox,
        products: List<BoxProduct>,
    ): () -> Unit = {
        actions.onSliderBoxDisplay(
            sliderDisplayedParams(box, products),
            sliderPlacementFor(box),
        )
    }

    /**
     * Ads boxes send no display params; only the placement, which may also be null.
     */
    private fun adsDisplayedHandler(
        actions: SliderBoxActions,
        box: VelvarenAdsBox,
    ): () -> Unit = {
        actions.onSliderBoxDisplay(
            null,
            adsPlacementFor(box),
        )
    }

    /**
     * Delegates to sendMoreClicked, which does nothing when the box has no destination.
     */
    private fun moreClickHandler(
        box: SliderBox,
        actions: SliderBoxActions,
        bannerConfig: BannerAnalyticsConfig?,
    ): () -> Unit = {
        sendMoreClicked(box, actions, bannerConfig)
    }

    /**
     * Resolves the visible product by scanning for its first matching id. An unknown id gives -1,
     * which sendAdsBoxVisible treats as "no product" and skips.
     */
    private fun adsProductVisibleHandler(
        actions: SliderBoxActions,
        box: VelvarenAdsBox,
        products: List<BoxProduct>,
        boxPosition: Int?,
        hadoopPageType: BoxPageType,
    ): (ProductId) -> Unit = { productId ->
        val position = products.indexOfFirst { it.productId == productId }
        sendAdsBoxVisible(
            products = products,
            factory = this,
            box = box,
            manualBoxPosition = boxPosition,
            hadoopPageType = hadoopPageType,
            actions = actions,
            position = position,
        )
    }

    /**
     * Same lookup as the ads variant, but the slider path reports every found product, sponsored
     * or not.
     */
    private fun sliderProductVisibleHandler(
        actions: SliderBoxActions,
        box: SliderBox,
        products: List<BoxProduct>,
        boxPosition: Int?,
        hadoopPageType: BoxPageType,
    ): (ProductId) -> Unit = { productId ->
        val position = products.indexOfFirst { it.productId == productId }
        sendSliderBoxVisible(
            products = products,
            factory = this,
            box = box,
            manualBoxPosition = boxPosition,
            hadoopPageType = hadoopPageType,
            actions = actions,
            position = position,
        )
    }

    /**
     * Captures the click context once; each click delegates to sendAdsProductClick with the tapped
     * id.
     */
    private fun adsProductClickHandler(
        actions: SliderBoxActions,
        box: VelvarenAdsBox,
        productIndex: Map<ProductId, IndexedProduct>,
        selectedProduct: SelectedProduct?,
        bannerConfig: BannerAnalyticsConfig?,
        boxPosition: Int?,
        hadoopPageType: BoxPageType,
    ): (ProductId) -> Unit = { productId ->
        sendAdsProductClick(
            productIndex = productIndex,
            actions = actions,
            factory = this,
            box = box,
            selectedProduct = selectedProduct,
            bannerConfig = bannerConfig,
            boxPosition = boxPosition,
            hadoopPageType = hadoopPageType,
            productId = productId,
        )
    }

    /**
     * Like the ads click handler, but also captures internalSearchId for the search event data.
     */
    private fun sliderProductClickHandler(
        actions: SliderBoxActions,
        box: SliderBox,
        productIndex: Map<ProductId, IndexedProduct>,
        selectedProduct: SelectedProduct?,
        internalSearchId: UUID?,
        bannerConfig: BannerAnalyticsConfig?,
        boxPosition: Int?,
        hadoopPageType: BoxPageType,
    ): (ProductId) -> Unit = { productId ->
        sendSliderProductClick(
            productIndex = productIndex,
            actions = actions,
            factory = this,
            box = box,
            selectedProduct = selectedProduct,
            internalSearchId = internalSearchId,
            bannerConfig = bannerConfig,
            boxPosition = boxPosition,
            hadoopPageType = hadoopPageType,
            productId = productId,
        )
    }

    /**
     * Returns null for an empty product list, so the display event for an empty slider carries no
     * product params.
     */
    private fun sliderDisplayedParams(
        box: SliderBox,
        products: List<BoxProduct>,
    ): SliderDisplayedParams? = when {
        products.isEmpty() -> null
        else -> SliderDisplayedParams(
            products = products,
            source = box.contentSource.source,
            sliderTitle = box.header.header.orEmpty(),
            slug = box.slug,
            listType = ListType.SLIDER,
        )
    }

    /**
     * Always produces params for a found product. The Hadoop event data is attached only when the
     * product has sponsoredAdInfo. boxPosition is the caller-supplied manual position, and
     * boxPositionOrder comes from the box's sort id.
     */
    private fun sliderVisibleParams(
        box: SliderBox,
        product: BoxProduct,
        position: Int,
        manualBoxPosition: Int?,
        hadoopPageType: BoxPageType,
    ): BoxVisibleParams {
        // Read once so the let block below both null-checks it and passes it as adInfo.
        val sponsoredAdInfo = product.sponsoredAdInfo
        // Campaign and correlation ids are null while the box has no content.
        return BoxVisibleParams(
            position = position,
            boxId = box.id,
            product = product,
            sliderSource = box.contentSource.source,
            sliderTitle = box.header.header.orEmpty(),
            slug = box.slug,
            campaignId = box.content?.campaignId,
            campaignHash = box.content?.campaignHash,
            correlationId = box.content?.correlationId,
            hadoopEventData = sponsoredAdInfo?.let {
                // Built only for sponsored products; non-sponsored visibility events carry null
                // Hadoop data.
                BoxHadoopEventData(
                    productId = product.productId,
                    positionOrder = position,
                    adInfo = it,
                    adsConfig = product.adsConfiguration,
                    boxName = box.header.header.orEmpty(),
                    boxPosition = manualBoxPosition,
                    boxPositionOrder = box.sortId.sortId,
                    boxType = HadoopBoxType.PAGE_CONTENT,
                    pageType = hadoopPageType,
                )
            },
        )
    }

    /**
     * Describes the ads placement for the display event. It lists every product id value, and the
     * name of the deepest category of each product.
     */
    private fun adsPlacementFor(box: VelvarenAdsBox): AdsPlacementDisplayed? = when {
        // Covers both missing content and a false flag, so either case reports no placement.
        box.content?.isAdsPlacement != true -> null
        else -> AdsPlacementDisplayed(
            products = box.content?.products?.products.orEmpty().map { it.productId.value },
            categories = box.content?.products?.products.orEmpty().mapNotNull { it.categoryHierarchy.category.lastOrNull()?.name },
            hasHeaderShowAllButton = false,
        )
    }

    /**
     * Slider counterpart of adsPlacementFor; the show-all flag follows the box destination instead
     * of being fixed to false.
     */
    private fun sliderPlacementFor(box: SliderBox): AdsPlacementDisplayed? = when {
        // The else branch is reached only when content exists and is flagged as an ads placement.
        box.content?.isAdsPlacement != true -> null
        else -> AdsPlacementDisplayed(
            products = box.content.collectProductValues(),
            categories = box.content.collectCategoryNames(),
            hasHeaderShowAllButton = box.destination != null,
        )
    }

    /**
     * Returns null for products without sponsoredAdInfo, so an ads box reports visibility only for
     * sponsored products. Its source is always SPONSORED, and it omits slug and campaign fields.
     */
    private fun adsVisibleParams(
        box: VelvarenAdsBox,
        product: BoxProduct,
        position: Int,
        manualBoxPosition: Int?,
        hadoopPageType: BoxPageType,
    ): BoxVisibleParams? {
        // The early return makes the Hadoop data below non-optional, unlike the slider variant.
        val sponsoredAdInfo = product.sponsoredAdInfo ?: return null
        // Hadoop fields match sliderVisibleParams, so both box kinds report the same position
        // fields.
        return BoxVisibleParams(
            position = position,
            boxId = box.id,
            product = product,
            sliderSource = ProductBoxSliderSource.SPONSORED,
            sliderTitle = box.header.header.orEmpty(),
            hadoopEventData = BoxHadoopEventData(
                productId = product.productId,
                positionOrder = position,
                adInfo = sponsoredAdInfo,
                adsConfig = product.adsConfiguration,
                boxName = box.header.header.orEmpty(),
                boxPosition = manualBoxPosition,
                boxPositionOrder = box.sortId.sortId,
                boxType = HadoopBoxType.PAGE_CONTENT,
                pageType = hadoopPageType,
            ),
        )
    }

    /**
     * Builds click params for an ads box. The selected product records the ads-box add-to-cart
     * source and the click position. It inherits the search query and category from the incoming
     * selectedProduct and takes the current page type as its source page.
     */
    private fun adsProductClickParams(
        box: VelvarenAdsBox,
        product: BoxProduct,
        position: Int,
        bannerConfig: BannerAnalyticsConfig?,
        selectedProduct: SelectedProduct?,
        manualBoxPosition: Int?,
        hadoopPageType: BoxPageType,
    ): SliderProductClickParams {
        // Null for organic products, in which case the click carries no box Hadoop data.
        val sponsoredAdInfo = product.sponsoredAdInfo
        // No campaign fields are passed here, unlike the slider click params.
        return SliderProductClickParams(
            null,
            clicked = BoxClicked(
                product = product,
                config = bannerConfig,
                boxHadoopEventData = sponsoredAdInfo?.let {
                    // Mirrors the visibility Hadoop data, so click and impression for the same
                    // product share position and box fields.
                    BoxHadoopEventData(
                        productId = product.productId,
                        positionOrder = position,
                        adInfo = it,
                        adsConfig = product.adsConfiguration,
                        boxName = box.header.header.orEmpty(),
                        boxPosition = manualBoxPosition,
                        boxPositionOrder = box.sortId.sortId,
                        boxType = HadoopBoxType.PAGE_CONTENT,
                        pageType = hadoopPageType,
                    )
                },
                selectedProduct = SelectedProduct(
                    product = product,
                    addToCartSource = AddToCartSource.VELVAREN_ADS_BOX,
                    position = position,
                ).copy(
                    searchQuery = selectedProduct?.searchQuery,
                    searchCategoryId = selectedProduct?.searchCategoryId,
                    sourcePage = hadoopPageType,
                ),
                source = ProductBoxSliderSource.SPONSORED,
                sliderTitle = box.header.header.orEmpty(),
            ),
        )
    }

    /**
     * Builds click params for a slider box. Sponsored products get both box and search Hadoop
     * data. The selected product is created from the product alone, so search context reaches
     * analytics only through searchHadoopEventData.
     */
    private fun sliderProductClickParams(
        box: SliderBox,
        product: BoxProduct,
        position: Int,
        bannerConfig: BannerAnalyticsConfig?,
        selectedProduct: SelectedProduct?,
        internalSearchId: UUID?,
        manualBoxPosition: Int?,
        hadoopPageType: BoxPageType,
    ): SliderProductClickParams {
        // Shared by both let blocks below, so box and search Hadoop data are present or absent
        // together.
        val sponsoredAdInfo = product.sponsoredAdInfo
        // Campaign fields come from the box content and are null while it is not loaded.
        return SliderProductClickParams(
            null,
            clicked = BoxClicked(
                product = product,
                config = bannerConfig,
                boxHadoopEventData = sponsoredAdInfo?.let {
                    // Same field set as in sliderVisibleParams for this product and position.
                    BoxHadoopEventData(
                        productId = product.productId,
                        positionOrder = position,
                        adInfo = it,
                        adsConfig = product.adsConfiguration,
                        boxName = box.header.header.orEmpty(),
                        boxPosition = manualBoxPosition,
                        boxPositionOrder = box.sortId.sortId,
                        boxType = HadoopBoxType.PAGE_CONTENT,
                        pageType = hadoopPageType,
                    )
                },
                searchHadoopEventData = sponsoredAdInfo?.let {
                    // The query defaults to an empty string when no selected product or query
                    // exists. The page type falls back to SEARCH when the selected product, its
                    // source page, or its mapped search page type is null.
                    SearchHadoopEventData(
                        productId = product.productId,
                        positionOrder = position,
                        query = selectedProduct?.searchQuery.orEmpty(),
                        category = selectedProduct?.searchCategoryId,
                        searchId = internalSearchId,
                        adInfo = it,
                        adsConfig = product.adsConfiguration,
                        pageType = selectedProduct?.sourcePage?.toSearchPageType() ?: SearchPageType.SEARCH,
                    )
                },
                listType = ListType.SLIDER,
                selectedProduct = SelectedProduct(
                    product = product,
                ),
                source = box.contentSource.source,
                sliderTitle = box.header.header.orEmpty(),
            ),
            campaignId = box.content?.campaignId,
            campaignHash = box.content?.campaignHash,
        )
    }

    /**
     * Pairs a product with its position in the box list, so a click can report position without
     * rescanning.
     */
    private data class IndexedProduct(val product: BoxProduct, val position: Int)

    /**
     * Holds the event senders and no-op callbacks. The senders take the factory as a parameter to
     * reach its private param builders.
     */
    private companion object {
        /**
         * Drops the event entirely when the box has no destination, so the more action never
         * reports without a target.
         */
        fun sendMoreClicked(
            box: SliderBox,
            actions: SliderBoxActions,
            bannerConfig: BannerAnalyticsConfig?,
        ) {
            // Bound to a non-null local so BoxMoreClickedParams receives a non-optional
            // destination.
            val destination = box.destination ?: return
            // Uses the same title fallback, source and campaign fields as the other slider events.
            actions.onSliderMoreClick(
                BoxMoreClickedParams(
                    sliderTitle = box.header.header.orEmpty(),
                    sliderSource = box.contentSource.source,
                    destination = destination,
                    slug = box.slug,
                    campaignId = box.content?.campaignId,
                    campaignHash = box.content?.campaignHash,
                    config = bannerConfig,
                    listType = ListType.SLIDER,
                ),
            )
        }

        /**
         * Sends a visibility event for the product at position, or nothing if the position is
         * outside the list.
         */
        fun sendSliderBoxVisible(
            products: List<BoxProduct>,
            factory: SliderStateFactory,
            box: SliderBox,
            manualBoxPosition: Int?,
            hadoopPageType: BoxPageType,
            actions: SliderBoxActions,
            position: Int,
        ) {
            // elementAtOrNull returns null for -1 or any out-of-range index, turning an unknown id
            // into a silent skip.
            val product = products.elementAtOrNull(position) ?: return
            // For slider boxes the params are never null, so every product found here is reported.
            val params = factory.sliderVisibleParams(
                box = box,
                product = product,
                position = position,
                manualBoxPosition = manualBoxPosition,
                hadoopPageType = hadoopPageType,
            )
            // Visibility goes through the same productActions as clicks, not through the box-level
            // actions.
            actions.productActions.onVisible(params)
        }

        /**
         * Ads counterpart of sendSliderBoxVisible with a second exit: non-sponsored products
         * produce no event.
         */
        fun sendAdsBoxVisible(
            products: List<BoxProduct>,
            factory: SliderStateFactory,
            box: VelvarenAdsBox,
            manualBoxPosition: Int?,
            hadoopPageType: BoxPageType,
            actions: SliderBoxActions,
            position: Int,
        ) {
            // Same range guard: an id missing from the list yields -1 and stops here.
            val product = products.elementAtOrNull(position) ?: return
            // adsVisibleParams returns null for products without sponsoredAdInfo, which ends the
            // call.
            val params = factory.adsVisibleParams(
                box = box,
                product = product,
                position = position,
                manualBoxPosition = manualBoxPosition,
                hadoopPageType = hadoopPageType,
            ) ?: return
            // Reached only for a sponsored product that exists in the list.
            actions.productActions.onVisible(params)
        }

        /**
         * Resolves a clicked id through the prebuilt index and sends ads click params; an id not
         * in the index is ignored.
         */
        fun sendAdsProductClick(
            productIndex: Map<ProductId, IndexedProduct>,
            actions: SliderBoxActions,
            factory: SliderStateFactory,
            box: VelvarenAdsBox,
            selectedProduct: SelectedProduct?,
            bannerConfig: BannerAnalyticsConfig?,
            boxPosition: Int?,
            hadoopPageType: BoxPageType,
            productId: ProductId,
        ) {
            // The index holds the products as they were when the state was built, so a click on an
            // id absent from that list does nothing.
            val indexed = productIndex[productId] ?: return
            // The position comes from the index, the later occurrence when an id was duplicated.
            actions.productActions.onClick(
                factory.adsProductClickParams(
                    box = box,
                    product = indexed.product,
                    position = indexed.position,
                    bannerConfig = bannerConfig,
                    selectedProduct = selectedProduct,
                    manualBoxPosition = boxPosition,
                    hadoopPageType = hadoopPageType,
                ),
            )
        }

        /**
         * Slider counterpart of sendAdsProductClick, adding internalSearchId for the search event
         * data.
         */
        fun sendSliderProductClick(
            productIndex: Map<ProductId, IndexedProduct>,
            actions: SliderBoxActions,
            factory: SliderStateFactory,
            box: SliderBox,
            selectedProduct: SelectedProduct?,
            internalSearchId: UUID?,
            bannerConfig: BannerAnalyticsConfig?,
            boxPosition: Int?,
            hadoopPageType: BoxPageType,
            productId: ProductId,
        ) {
            // Unknown ids are ignored, as in the ads path.
            val indexed = productIndex[productId] ?: return
            // The click params carry both box and search Hadoop data when the product is
            // sponsored.
            actions.productActions.onClick(
                factory.sliderProductClickParams(
                    box = box,
                    product = indexed.product,
                    position = indexed.position,
                    bannerConfig = bannerConfig,
                    selectedProduct = selectedProduct,
                    internalSearchId = internalSearchId,
                    manualBoxPosition = boxPosition,
                    hadoopPageType = hadoopPageType,
                ),
            )
        }

        /**
         * No-op used for the ads box show-all callback, which has no destination.
         */
        fun ignoreRefresh() {}

        /**
         * No-op used for slider add-to-cart, so that button sends nothing from this box.
         */
        fun ignoreProductClick(productId: ProductId) {}

        /**
         * No-op used for ads add-to-cart; it behaves the same as ignoreProductClick.
         */
        fun ignoreProductSelect(productId: ProductId) {}

        /**
         * No-op used for the ads box header more action, whose header never shows it.
         */
        fun ignoreBoxAction() {}
    }
}
