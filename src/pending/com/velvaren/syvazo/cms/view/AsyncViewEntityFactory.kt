/*
 * Builds slider UI states for slider boxes and sponsored-ad boxes: a skeleton while a box has no
 * content, and a loaded state with one product tile per product once content is present. Each
 * loaded state gets lambdas that capture the box, its content, the selected product and the
 * SliderBoxActions. When the UI calls one of these lambdas, a private helper builds the matching
 * analytics or navigation params and passes them to the callback on the actions object.
 * SyncViewEntityFactory does all UI-state construction, and searchSessionTracker is asked for a
 * session id only when a click or visibility event builds analytics data. createSliderState is the
 * entry point, choosing the path by box type and by whether content has loaded.
 */
package com.velvaren.syvazo.cms.view

import android.view.View
import com.velvaren.syvazo.cms.viewmodel.params.BoxClickedParams
import com.velvaren.syvazo.cms.viewmodel.params.SliderBoxActions
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.box.AdsPlacementDisplayed
import com.velvaren.syvazo.domain.box.Box
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.BoxProductList
import com.velvaren.syvazo.domain.box.VelvarenAdsBox
import com.velvaren.syvazo.domain.box.VelvarenAdsBoxContent
import com.velvaren.syvazo.domain.box.SliderBox
import com.velvaren.syvazo.domain.box.SliderBoxContent
import com.velvaren.syvazo.domain.box.doIfContainsAds
import com.velvaren.syvazo.domain.box.doIfSliderHasAds
import com.velvaren.syvazo.domain.box.velvarenAdsPlacementCampaigns
import com.velvaren.syvazo.domain.box.velvarenAdsPlacementIds
import com.velvaren.syvazo.domain.box.sliderAdsPlacementCampaigns
import com.velvaren.syvazo.domain.box.sliderAdsPlacementIds
import com.velvaren.syvazo.domain.box.analytics.BoxClicked
import com.velvaren.syvazo.domain.box.analytics.BoxDisplayedParams
import com.velvaren.syvazo.domain.box.analytics.BoxMoreClickedParams
import com.velvaren.syvazo.domain.box.analytics.BoxVisibleParams
import com.velvaren.syvazo.domain.box.analytics.ProductBoxSliderSource
import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsPageType
import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsProductData
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.platformempikanalytics.SearchSessionTracker
import com.velvaren.syvazo.ui.components.margin.MarginConfig
import com.velvaren.syvazo.ui.components.slider.PlaceholderSliderUiState
import com.velvaren.syvazo.ui.components.slider.SliderLoadedUiState
import com.velvaren.syvazo.ui.components.slider.SliderSkeletonUiState
import com.velvaren.syvazo.ui.components.slider.SliderUiState
import com.velvaren.syvazo.ui.components.slider.tile.ShowAllUiState

/**
 * Holds no mutable state of its own, so a loaded state rebuilt from the same box and content wires
 * the same callbacks.
 */
@Suppress("TooManyFunctions")
class AsyncViewEntityFactory(
    private val factory: SyncViewEntityFactory,
    private val searchSessionTracker: SearchSessionTracker,
) {

    /**
     * While loading, the more-click reports only fields read from the box itself: no campaign id,
     * hash or analytics config, because the content that carries them is not available yet.
     */
    fun createSliderSkeleton(
        box: SliderBox,
        boxContentLoader: () -> Unit,
        onMoreClicked: (params: BoxMoreClickedParams) -> Unit,
    ): SliderSkeletonUiState {
        return factory.buildSliderSkeleton(
            box = box,
            boxContentLoader = boxContentLoader,
            onMoreClicked = {
                sliderMoreClicked(onMoreClicked, box)
            },
        )
    }

    /**
     * Only the skeleton branches receive the loader, and only the slider skeleton gets a
     * more-click callback. For example, a VelvarenAdsBox with adsContent = null yields an ads
     * skeleton with the loader and no onMoreClicked at all.
     */
    fun createSliderState(
        box: Box,
        loader: () -> Unit,
        boxAnalyticsConfig: BannerAnalyticsConfig?,
        selectedProduct: SelectedProduct?,
        actions: SliderBoxActions,
    ): SliderUiState {
        // Null content always yields a skeleton that holds the loader. Any box type other than
        // SliderBox or VelvarenAdsBox yields an empty placeholder instead of failing.
        return when (box) {
            is SliderBox -> {
                // The non-null content is captured here as a snapshot, but sliderVisible later
                // re-reads box.content for the product list. Both reads see the same data only
                // while the box still holds this content.
                box.content?.let {
                    createSliderLoadedState(it, boxAnalyticsConfig, box, selectedProduct, actions)
                } ?: createSliderSkeleton(box, loader, actions.onMoreClicked)
            }
            is VelvarenAdsBox -> {
                // Same pattern as the slider branch, keyed on adsContent rather than content.
                box.adsContent?.let {
                    createVelvarenAdsState(it, boxAnalyticsConfig, box, selectedProduct, actions)
                } ?: createVelvarenAdsSkeleton(box, loader)
            }
            else -> PlaceholderSliderUiState()
        }
    }

    fun createVelvarenAdsSkeleton(box: VelvarenAdsBox, boxContentLoader: () -> Unit): SliderSkeletonUiState {
        return factory.buildVelvarenAdsSkeleton(
            box = box,
            boxContentLoader = boxContentLoader,
        )
    }

    /**
     * Wires four box-level callbacks: more-click, displayed, visible by index, and loaded. The
     * loaded callback is the one that triggers ads-placement reporting.
     */
    fun createSliderLoadedState(
        content: SliderBoxContent,
        boxAnalyticsConfig: BannerAnalyticsConfig?,
        box: SliderBox,
        selectedProduct: SelectedProduct?,
        sliderBoxActions: SliderBoxActions,
    ): SliderLoadedUiState {
        return factory.buildSliderLoaded(
            items = createSliderItems(content, boxAnalyticsConfig, box, selectedProduct, sliderBoxActions),
            box = box,
            onMoreClicked = {
                handleSliderMoreClick(box, boxAnalyticsConfig, content, sliderBoxActions)
            },
            onBoxDisplayed = {
                sliderDisplayed(box, sliderBoxActions)
            },
            onBoxVisible = { index ->
                sliderVisible(box, content, selectedProduct, sliderBoxActions, index)
            },
            onBoxLoaded = {
                reportSliderAdsPlacement(box, sliderBoxActions)
            },
        )
    }

    /**
     * Returns a mixed list of product tiles plus an optional Show All tile. Each tile's index is
     * its position in content.products and becomes the analytics position. For example, three
     * products give indexes 0, 1 and 2, and with hasShowAllTile the Show All tile sits at list
     * position 3.
     */
    fun createSliderItems(
        content: SliderBoxContent,
        boxAnalyticsConfig: BannerAnalyticsConfig?,
        box: SliderBox,
        selectedProduct: SelectedProduct?,
        sliderBoxActions: SliderBoxActions,
    ): List<Any> {
        // Each tile's visibility callback reports only that product's sponsored info. Box-level
        // visibility is reported separately through onBoxVisible.
        val productTiles = content.products.mapIndexed { index, product ->
            factory.buildProductTile(
                product = product,
                onClick = {
                    sliderProductClicked(content, product, index, selectedProduct, box, boxAnalyticsConfig, sliderBoxActions, it)
                },
                onVisible = { sendSliderAdsInfo(sliderBoxActions, product) },
            )
        }

        return productTiles.appendShowAllTile(content, boxAnalyticsConfig, box, sliderBoxActions)
    }

    /**
     * Sends exactly the same params as the Show All tile's click, so the header action and the
     * tile cannot be told apart downstream.
     */
    private fun handleSliderMoreClick(
        box: SliderBox,
        boxAnalyticsConfig: BannerAnalyticsConfig?,
        content: SliderBoxContent,
        sliderBoxActions: SliderBoxActions,
    ) {
        sendSliderMoreClicked(box, boxAnalyticsConfig, content, sliderBoxActions)
    }

    /**
     * Declared as a member extension, so it can only be called where this factory is the receiver
     * in scope. The receiver list is never changed; a new list is returned.
     */
    fun List<Any>.appendShowAllTile(
        content: SliderBoxContent,
        boxAnalyticsConfig: BannerAnalyticsConfig?,
        box: SliderBox,
        sliderBoxActions: SliderBoxActions,
    ): List<Any> {
        // The tile is always constructed, even when hasShowAllTile is false and it is then
        // dropped.
        val showAllTile = ShowAllUiState(
            marginConfig = showAllMargin,
            onClick = {
                sendSliderMoreClicked(box, boxAnalyticsConfig, content, sliderBoxActions)
            },
        )

        // The plus operator copies the list and appends the tile, so no earlier list is mutated.
        return if (box.hasShowAllTile) this + showAllTile else this
    }

    /**
     * Unlike the slider path, no more-click and no displayed callback is wired here. Only
     * visibility, per-product clicks and ads-placement reporting exist for ads boxes.
     */
    fun createVelvarenAdsState(
        content: VelvarenAdsBoxContent,
        boxAnalyticsConfig: BannerAnalyticsConfig?,
        box: VelvarenAdsBox,
        selectedProduct: SelectedProduct?,
        sliderBoxActions: SliderBoxActions,
    ): SliderLoadedUiState {
        // Read once when the state is built. Later clicks use this captured value even if the
        // selected product changes afterwards.
        val searchId = selectedProduct?.searchSessionId
        return factory.buildVelvarenAdsLoaded(
            items = content.adProducts.mapIndexed { index, product ->
                factory.buildProductTile(
                    product = product,
                    onClick = { view ->
                        velvarenAdsProductClicked(box, product, searchId, selectedProduct, index, boxAnalyticsConfig, sliderBoxActions, view)
                    },
                    onVisible = { sendVelvarenAdsInfo(sliderBoxActions, product) },
                )
            },
            box = box,
            onBoxVisible = { index ->
                velvarenAdsVisible(box, selectedProduct, sliderBoxActions, index)
            },
            onBoxLoaded = {
                reportVelvarenAdsPlacement(box, sliderBoxActions)
            },
        )
    }

    /**
     * All parameters default to null so the skeleton path can call it with none of them. The id
     * comes from placement.value and the type from type.source, matching the other slider params.
     */
    fun SliderBox.createMoreClickedParams(
        boxAnalyticsConfig: BannerAnalyticsConfig? = null,
        campaignId: String? = null,
        campaignHash: String? = null,
    ): BoxMoreClickedParams {
        return BoxMoreClickedParams(
            boxId = placement.value,
            boxType = type.source,
            position = position,
            boxName = name,
            sponsoredAdCampaignId = campaignId,
            sponsoredAdCampaignHash = campaignHash,
            boxAnalyticsConfig = boxAnalyticsConfig,
        )
    }

    /**
     * Returns null in three cases: the list is null, the index is out of range, or the product has
     * no sponsoredAdInfo. For example, two items and index 5 give getOrNull null, so the result is
     * null. Here a missing search session id becomes an empty string for searchSessionSourceId,
     * while the click paths pass it through as null.
     */
    fun createProductAnalyticsData(
        products: BoxProductList?,
        index: Int,
        selectedProduct: SelectedProduct?,
    ): VelvarenAnalyticsProductData? {
        val product = products?.items?.getOrNull(index) ?: return null

        // Analytics data is only built for sponsored products
        return when (product.sponsoredAdInfo) {
            null -> null
            else -> VelvarenAnalyticsProductData(
                productId = product.productId,
                position = index,
                boxProductAnalyticsData = product.sponsoredAdInfo,
                viewConfig = product.adsConfiguration,
                searchSessionId = searchSessionTracker.sessionId(selectedProduct?.searchSessionId),
                searchSessionSourceId = selectedProduct?.searchSessionId ?: "",
                searchSessionSourceCategoryId = selectedProduct?.sourceCategoryId,
                pageType = VelvarenAnalyticsPageType.PRODUCT,
            )
        }
    }

    /**
     * The third argument is true exactly when the box has a position. Ads boxes always send false
     * instead.
     */
    private fun sendSliderAdsPlacement(actions: SliderBoxActions, box: SliderBox) {
        actions.onAdsPlacementDisplayed.invoke(
            AdsPlacementDisplayed(
                box.content.sliderAdsPlacementIds(),
                box.content.sliderAdsPlacementCampaigns(),
                box.position != null,
            )
        )
    }

    /**
     * Forwards sponsoredAdInfo as is, even when it is null. No check here limits it to sponsored
     * products.
     */
    private fun sendSliderAdsInfo(actions: SliderBoxActions, product: BoxProduct) {
        actions.onProductAdVisible.invoke(product.sponsoredAdInfo)
    }

    private fun sendVelvarenAdsInfo(actions: SliderBoxActions, product: BoxProduct) {
        actions.onProductAdVisible.invoke(product.sponsoredAdInfo)
    }

    /**
     * Unlike the skeleton more-click, this passes the analytics config and the campaign id and
     * hash from the loaded content.
     */
    private fun sendSliderMoreClicked(box: SliderBox, boxAnalyticsConfig: BannerAnalyticsConfig?, content: SliderBoxContent, actions: SliderBoxActions) {
        actions.onMoreClicked.invoke(box.createMoreClickedParams(boxAnalyticsConfig, content.campaignId, content.campaignHash))
    }

    /**
     * Builds analytics data for every clicked product, sponsored or not, unlike
     * createProductAnalyticsData. The campaign values are read from the captured content at click
     * time.
     */
    private fun sliderProductClicked(content: SliderBoxContent, product: BoxProduct, index: Int, selectedProduct: SelectedProduct?, box: SliderBox, boxAnalyticsConfig: BannerAnalyticsConfig?, actions: SliderBoxActions, view: View) {
        val campaignId = content.campaignId
        val campaignHash = content.campaignHash
        val analyticsData = VelvarenAnalyticsProductData(
            productId = product.productId,
            position = index,
            boxProductAnalyticsData = product.sponsoredAdInfo,
            viewConfig = product.adsConfiguration,
            searchSessionId = searchSessionTracker.sessionId(selectedProduct?.searchSessionId),
            searchSessionSourceId = selectedProduct?.searchSessionId,
            searchSessionSourceCategoryId = selectedProduct?.sourceCategoryId,
            pageType = VelvarenAnalyticsPageType.PRODUCT,
        )
        // Arguments are positional, so their order must match BoxClicked's constructor. The
        // SelectedProduct carries only the product, with no add-to-cart source or index, unlike
        // the ads click.
        val clicked = BoxClicked(
            product,
            SelectedProduct(product = product),
            boxAnalyticsConfig,
            box.type.source,
            box.placement.value,
            box.name,
            analyticsData,
        )
        // The clicked tile's view is passed through unchanged alongside the campaign id and hash.
        actions.onBoxClicked.invoke(
            BoxClickedParams(
                clicked = clicked,
                viewProductBox = view,
                sponsoredAdCampaignId = campaignId,
                sponsoredAdCampaignHash = campaignHash,
            )
        )
    }

    private fun sliderMoreClicked(onMoreClicked: (params: BoxMoreClickedParams) -> Unit, box: SliderBox) {
        onMoreClicked.invoke(box.createMoreClickedParams())
    }

    /**
     * Campaign fields come from the captured content, while the item list and the analytics data
     * come from box.content at call time. The index is the visible product's position and picks
     * the product for analytics.
     */
    private fun sliderVisible(box: SliderBox, content: SliderBoxContent, selectedProduct: SelectedProduct?, actions: SliderBoxActions, index: Int) {
        actions.onBoxVisible.invoke(
            BoxVisibleParams(
                index,
                box.id,
                box.type.source,
                box.placement.value,
                box.name,
                content.campaignId,
                content.campaignHash,
                content.campaignLabel,
                box.content?.products?.items,
                createProductAnalyticsData(box.content?.products, index, selectedProduct),
            ),
        )
    }

    /**
     * Carries only the type, placement and name, with no product or campaign data.
     */
    private fun sliderDisplayed(box: SliderBox, actions: SliderBoxActions) {
        actions.onBoxDisplayed.invoke(BoxDisplayedParams(box.type.source, box.placement.value, box.name))
    }

    /**
     * Runs from the loaded-state callback. The placement event is sent only if doIfSliderHasAds
     * decides the content has ads.
     */
    private fun reportSliderAdsPlacement(box: SliderBox, actions: SliderBoxActions) {
        box.content.doIfSliderHasAds { sendSliderAdsPlacement(actions, box) }
    }

    /**
     * Same gate as the slider version, applied to adsContent.
     */
    private fun reportVelvarenAdsPlacement(box: VelvarenAdsBox, actions: SliderBoxActions) {
        box.adsContent.doIfContainsAds { sendVelvarenAdsPlacement(actions, box) }
    }

    /**
     * The position flag is fixed to false for ads boxes, whatever the box holds.
     */
    private fun sendVelvarenAdsPlacement(actions: SliderBoxActions, box: VelvarenAdsBox) {
        actions.onAdsPlacementDisplayed.invoke(
            AdsPlacementDisplayed(box.adsContent.velvarenAdsPlacementIds(), box.adsContent.velvarenAdsPlacementCampaigns(), false)
        )
    }

    private fun velvarenAdsVisible(box: VelvarenAdsBox, selectedProduct: SelectedProduct?, actions: SliderBoxActions, index: Int) {
        // The box type is fixed to VELVAREN_ADS, and the placement comes from the ad placement name
        // instead of box.placement.
        actions.onBoxVisible.invoke(
            BoxVisibleParams(
                productIndex = index,
                boxId = box.boxId,
                boxType = ProductBoxSliderSource.VELVAREN_ADS,
                boxPlacement = box.adPlacement.placementName,
                itemsId = box.adsContent?.adProducts?.items,
                analyticsData = createProductAnalyticsData(
                    products = box.adsContent?.adProducts,
                    index = index,
                    selectedProduct = selectedProduct,
                ),
            ),
        )
    }

    /**
     * searchId is the selectedProduct session id captured when the state was built. It is resolved
     * through the tracker only now, at click time.
     */
    private fun velvarenAdsProductClicked(
        box: VelvarenAdsBox,
        product: BoxProduct,
        searchId: String?,
        selectedProduct: SelectedProduct?,
        index: Int,
        boxAnalyticsConfig: BannerAnalyticsConfig?,
        sliderBoxActions: SliderBoxActions,
        view: View,
    ) {
        val boxPlacement = box.adPlacement.placementName
        val boxType = ProductBoxSliderSource.VELVAREN_ADS
        // The tracker is queried on each click, so the resolved id reflects its state at that
        // moment rather than at build time.
        val searchSessionId = searchSessionTracker.sessionId(searchId)
        val analyticsData = VelvarenAnalyticsProductData(
            productId = product.productId,
            position = index,
            boxProductAnalyticsData = product.sponsoredAdInfo,
            viewConfig = product.adsConfiguration,
            searchSessionId = searchSessionId,
            searchSessionSourceId = selectedProduct?.searchSessionId,
            searchSessionSourceCategoryId = selectedProduct?.sourceCategoryId,
            pageType = VelvarenAnalyticsPageType.PRODUCT,
        )
        // The SelectedProduct carries the VELVAREN_ADS_BOX add-to-cart source, search session,
        // category, page type and index. A later cart addition can therefore be attributed to this
        // box position.
        val clicked =
            BoxClicked(
                velvarenAdsProductBox = product,
                selectedProduct = SelectedProduct(
                    product = product,
                    addToCartSource = AddToCartSource.VELVAREN_ADS_BOX,
                    searchSessionId = selectedProduct?.searchSessionId,
                    sourceCategoryId = selectedProduct?.sourceCategoryId,
                    pageType = VelvarenAnalyticsPageType.PRODUCT,
                    index = index,
                ),
                boxAnalyticsConfig = boxAnalyticsConfig,
                boxType = boxType,
                boxPlacement = boxPlacement,
                analyticsData = analyticsData,
            )
        // No campaign id or hash is passed here, unlike the slider click. Campaign context is left
        // to the analytics data inside clicked.
        sliderBoxActions.onBoxClicked.invoke(
            BoxClickedParams(
                clicked = clicked,
                viewProductBox = view,
            )
        )
    }

    companion object {
        /**
         * One shared instance is used by every Show All tile this class builds.
         */
        private val showAllMargin = MarginConfig(16, 22, 16)
    }
}
