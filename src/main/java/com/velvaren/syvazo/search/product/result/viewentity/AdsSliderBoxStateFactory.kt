/*
 * Turns a sponsored ads slider box from search results into brand slider UI state: a header, one
 * small horizontal card per ad product, and a callbacks bundle. createUiState derives a box id,
 * maps the box for display and binds callbacks that capture the same box, args, id and category.
 * Each callback later rebuilds its analytics or navigation payload from the captured box and
 * passes it to the matching AdsSliderBoxActions handler. A callback drops its event when the
 * product, index or destination it needs is absent.
 */
package com.velvaren.syvazo.search.product.result.viewentity

import com.velvaren.syvazo.common.extension.toDisplayText
import com.velvaren.syvazo.domain.box.AdsProduct
import com.velvaren.syvazo.domain.box.AdsSliderBox
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.analytics.BoxClicked
import com.velvaren.syvazo.domain.box.analytics.BoxVisibleParams
import com.velvaren.syvazo.domain.box.analytics.ProductBoxSliderSource
import com.velvaren.syvazo.domain.empikanalytics.BoxHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.BrandHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.BrandPageType
import com.velvaren.syvazo.domain.empikanalytics.HadoopBoxType
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.search.product.result.analytics.SearchBoxListingSourceFactory
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsArgs
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsResources
import com.velvaren.syvazo.ui.compose.brandslider.actions.BrandSliderBoxCallbacks
import com.velvaren.syvazo.ui.compose.brandslider.state.BrandSliderBoxUiState
import com.velvaren.syvazo.ui.compose.brandslider.state.BrandSliderHeaderUiState
import com.velvaren.syvazo.ui.compose.price.ProductPriceFactory
import com.velvaren.syvazo.ui.compose.product.horizontal.ProductHorizontalSmallUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.ui.lists.slider.action.AdsSliderBoxActions
import com.velvaren.syvazo.ui.lists.slider.param.AdsSliderShownParams
import com.velvaren.syvazo.ui.lists.slider.param.BrandPageOpenedParams
import com.velvaren.syvazo.ui.lists.slider.param.SliderProductClickParams

/**
 * priceFactory and ribbonFactory shape card prices, source builds the listing source for
 * brand-page and sponsored-label events, and resources supplies the header button label.
 */
internal class AdsSliderBoxStateFactory(
    private val priceFactory: ProductPriceFactory,
    private val ribbonFactory: RibbonFactory,
    private val source: SearchBoxListingSourceFactory,
    private val resources: SearchResultsResources
) {
    fun createUiState(
        actions: AdsSliderBoxActions,
        args: SearchResultsArgs,
        box: AdsSliderBox,
        productCategoryId: ProductCategoryId?
    ): AdsSliderBoxUiState {
        // The id is the title's hash code as a string, so two boxes with the same title get the
        // same id and list key; the same id is also passed into visibility events.
        val boxId = BoxId(box.title.hashCode().toString())
        val brandSliderUiState = mapBox(
            adsSlider = box,
            boxId = boxId
        )

        // The callbacks close over this box, args, id and category, so every event they fire later
        // is built from the values passed to this call.
        val callbacks = createCallbacks(boxId, args, actions, productCategoryId, box)

        return AdsSliderBoxUiState(
            box = brandSliderUiState,
            callbacks = callbacks
        )
    }

    private fun mapBox(
        adsSlider: AdsSliderBox,
        boxId: BoxId,
    ): BrandSliderBoxUiState {
        // Items keep the order of adsSlider.products, so a card's index equals its position in
        // that list, which the click and visibility callbacks rely on.
        return BrandSliderBoxUiState(
            key = boxId.value,
            header = createHeaderState(
                adsSlider = adsSlider
            ),
            items = adsSlider.products.map { product -> createHorizontalState(product) }
        )
    }

    private fun createCallbacks(
        boxId: BoxId,
        args: SearchResultsArgs,
        actions: AdsSliderBoxActions,
        productCategoryId: ProductCategoryId?,
        adsSlider: AdsSliderBox
    ): BrandSliderBoxCallbacks = BrandSliderBoxCallbacks(
        onItemClick = { productId -> productClicked(actions, adsSlider, productId, args, productCategoryId) },
        onBrandPageClick = { brandPageOpened(actions, adsSlider, args) },
        onSponsoredLabelClick = { boxShown(actions, adsSlider, args) },
        onProductVisible = { productVisible(actions, adsSlider, boxId, args, it) },
        onDisplayed = { sliderShown(actions, adsSlider) })

    private fun createHeaderState(
        adsSlider: AdsSliderBox
    ): BrandSliderHeaderUiState {
        return BrandSliderHeaderUiState(
            logo = adsSlider.image,
            title = adsSlider.title,
            buttonLabel = if (adsSlider.destination != null) resources.getTitleString() else null
        )
    }

    private fun createHorizontalState(product: AdsProduct): ProductHorizontalSmallUiState {
        return ProductHorizontalSmallUiState(
            productId = product.productId,
            image = product.image,
            title = product.title.value.toDisplayText(),
            price = priceFactory.create(
                source = product.price,
                ribbon = ribbonFactory.forPriceType(product.price.priceType)
            )
        )
    }

    private fun productClicked(
        actions: AdsSliderBoxActions,
        adsSlider: AdsSliderBox,
        productId: ProductId,
        args: SearchResultsArgs,
        productCategoryId: ProductCategoryId?
    ) {
        // If no product in the box has this id, the elvis return exits before onClick is invoked,
        // so unknown ids are dropped silently.
        actions.productActions.onClick.invoke(
            findProductIndex(
                products = adsSlider.products,
                productId = productId
            )?.let { (i, product) ->
                createProductClickParams(
                    adsSlider = adsSlider,
                    product = product,
                    index = i,
                    args = args,
                    categoryId = productCategoryId
                )
            } ?: return
        )
    }

    private fun boxShown(
        actions: AdsSliderBoxActions,
        adsSlider: AdsSliderBox,
        args: SearchResultsArgs
    ) {
        // A new listing source is built from args on every call.
        actions.onSponsoredLabelClick.invoke(
            adsSlider,
            source.create(args)
        )
    }

    private fun brandPageOpened(
        actions: AdsSliderBoxActions,
        adsSlider: AdsSliderBox,
        args: SearchResultsArgs
    ) {
        // With no destination, the elvis return skips onBrandPageClick. Otherwise the payload
        // carries brand event data, the destination, the listing source and every box product
        // converted to a BoxProduct.
        actions.onBrandPageClick.invoke(
            adsSlider.destination?.let { destination ->
                BrandPageOpenedParams(
                    hadoopEventData = createBrandEventData(adsSlider),
                    destination = destination,
                    source = source.create(args),
                    products = adsSlider.products.map(::createBoxProduct)
                )
            } ?: return
        )
    }

    private fun sliderShown(
        actions: AdsSliderBoxActions,
        adsSlider: AdsSliderBox
    ) {
        actions.onAdsSliderView.invoke(createShownParams(adsSlider))
    }

    private fun productVisible(
        actions: AdsSliderBoxActions,
        adsSlider: AdsSliderBox,
        boxId: BoxId,
        args: SearchResultsArgs,
        index: Int
    ) {
        // elementAtOrNull turns an out-of-range index into null, and the elvis return then drops
        // the event. With 3 products, index 3 or -1 sends nothing, while index 1 sends the second
        // product at position 1. The box title is used as both sliderTitle and slug.
        actions.productActions.onVisible.invoke(
            adsSlider.products.elementAtOrNull(index)?.let { product ->
                BoxVisibleParams(
                    product = createBoxProduct(product),
                    position = index,
                    hadoopEventData = createProductEventData(product, args, adsSlider, index),
                    sliderSource = ProductBoxSliderSource.SPONSORED,
                    sliderTitle = adsSlider.title,
                    slug = adsSlider.title,
                    boxId = boxId
                )
            } ?: return
        )
    }

    private fun findProductIndex(
        products: List<AdsProduct>,
        productId: ProductId
    ): Pair<Int, AdsProduct>? {
        // Returns the first match with its index. For products [A, B, C] and B's id the result is
        // (1, B); an absent id makes indexOfFirst return -1, which gives null.
        val idx = products.indexOfFirst { it.productId == productId }
        return if (idx >= 0) {
            idx to products[idx]
        } else {
            null
        }
    }

    private fun createProductClickParams(
        adsSlider: AdsSliderBox,
        product: AdsProduct,
        index: Int,
        args: SearchResultsArgs,
        categoryId: ProductCategoryId?
    ): SliderProductClickParams = SliderProductClickParams(
        clicked = BoxClicked(
            product = createBoxProduct(product),
            source = ProductBoxSliderSource.SPONSORED,
            slug = adsSlider.title,
            boxHadoopEventData = createProductEventData(product, args, adsSlider, index),
            selectedProduct = createSelectedProduct(product, args, index, categoryId)
        )
    )

    private fun createBoxProduct(
        product: AdsProduct
    ): BoxProduct = BoxProduct(
        product.productId,
        CartItemId.empty(),
        product.title,
        product.merchant,
        ProductCategoryHierarchy(product.categories),
        null,
        null,
        product.image,
        product.price,
        null,
        emptyList(),
        true,
        product.adInfo,
        emptyList(),
        product.adsConfig
    )

    private fun createSelectedProduct(
        product: AdsProduct,
        args: SearchResultsArgs,
        index: Int,
        categoryId: ProductCategoryId?
    ): SelectedProduct = SelectedProduct(
        product = createBoxProduct(product),
        addToCartSource = AddToCartSource.VELVAREN_ADS_BOX,
        position = index,
    ).copy(
        searchCategoryId = categoryId,
        sourcePage = args.boxPageType
    )

    private fun createProductEventData(
        product: AdsProduct,
        args: SearchResultsArgs,
        adsSlider: AdsSliderBox,
        index: Int
    ): BoxHadoopEventData = BoxHadoopEventData(
        productId = product.productId,
        adInfo = product.adInfo,
        adsConfig = product.adsConfig,
        pageType = args.boxPageType,
        pageName = adsSlider.title,
        boxType = HadoopBoxType.PAGE_CONTENT,
        boxPosition = index
    )

    private fun createBrandEventData(
        adsSlider: AdsSliderBox
    ): BrandHadoopEventData = BrandHadoopEventData(
        adInfo = SponsoredAdInfo(adsSlider.label),
        adsConfig = adsSlider.adsConfig,
        pageType = BrandPageType.SEARCH,
        pageName = adsSlider.title,
        boxType = HadoopBoxType.PAGE_CONTENT
    )

    private fun createShownParams(
        adsSlider: AdsSliderBox
    ): AdsSliderShownParams = AdsSliderShownParams(
        hadoopEventData = createBrandEventData(adsSlider),
        box = adsSlider
    )
}
