/*
 * Turns product page, cart, wishlist, store and recommendation interactions into analytics events
 * and hands each one to the injected EventLogger. The product source click also reports a product
 * view to BranchAnalytics. Each tracking method gathers its inputs and returns early, without
 * logging, when a value it needs is null or missing. It then builds the event inside the lambda
 * passed to eventLogger.log, mostly through builder functions in the companion object. Builders
 * that map domain enums to event enums receive the class instance, because those mappers are
 * member extensions. Category levels come from a fresh categoryIterator per event and fill fixed
 * positional slots, so argument order matters.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product

import com.velvaren.syvazo.androidplatformanalytics.internal.cart.event.CartProductCommon
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toAddToWishlistEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toCartItemCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.RemoveFromCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.ViewItem
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toProductCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toBRViewItem
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toBranchProductParams
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toViewItem
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.domain.analytics.BasicProductDetails
import com.velvaren.syvazo.domain.analytics.BasicWishlistDetails
import com.velvaren.syvazo.domain.analytics.ToggleClickAction
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProductsType
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.BuyBoxWinnerItemType
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.SimplifiedProduct
import com.velvaren.syvazo.domain.product.analytics.DeliveryPromiseSource
import com.velvaren.syvazo.domain.product.analytics.OtherOfferProductSource
import com.velvaren.syvazo.domain.product.analytics.ProductInfoCardSource
import com.velvaren.syvazo.domain.product.analytics.ProductSource
import com.velvaren.syvazo.domain.product.category.categoryIterator
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.store.ProductInStore
import com.velvaren.syvazo.domain.store.CCAvailability
import com.velvaren.syvazo.domain.store.ProductInStoreAvailable
import com.velvaren.syvazo.domain.store.ProductInStoreLimitedQuantity
import com.velvaren.syvazo.domain.store.ProductInStoreState
import com.velvaren.syvazo.domain.store.ProductInStoreUnavailable
import com.velvaren.syvazo.event.AEBuyBoxWinnerDeliveryInfoClick
import com.velvaren.syvazo.event.AEBuyBoxWinnerDeliveryInfoVisibility
import com.velvaren.syvazo.event.AEBuyBoxWinnerGenericClick
import com.velvaren.syvazo.event.AEBuyBoxWinnerStorePickupClick
import com.velvaren.syvazo.event.AEBuyBoxWinnerStorePickupVisibility
import com.velvaren.syvazo.event.AECategoryPathClick
import com.velvaren.syvazo.event.AECheckAvailability
import com.velvaren.syvazo.event.AECheckDescription
import com.velvaren.syvazo.event.AECheckDetails
import com.velvaren.syvazo.event.AEEncouragingInfoClick
import com.velvaren.syvazo.event.AEEstimatedShippingClickSource
import com.velvaren.syvazo.event.AEEstimatedShippingDateClick
import com.velvaren.syvazo.event.AEItemOnRecoList
import com.velvaren.syvazo.event.AEItemReviewView
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType
import com.velvaren.syvazo.event.AEMerchantClick
import com.velvaren.syvazo.event.AEMerchantListToggleClick
import com.velvaren.syvazo.event.AEMerchantSortOrderInfoClick
import com.velvaren.syvazo.event.AENonZeroVirtualAccountBalance
import com.velvaren.syvazo.event.AEProductInfoCardClick
import com.velvaren.syvazo.event.AEProductOutletItemClick
import com.velvaren.syvazo.event.AEProductPriceInfoClick
import com.velvaren.syvazo.event.AERecoAfterAddToCartItemsView
import com.velvaren.syvazo.event.AERecoAfterAddToCartKeepBuying
import com.velvaren.syvazo.event.AERecoAfterAddToCartNegative
import com.velvaren.syvazo.event.AERecoAfterAddToCartOpenCartClick
import com.velvaren.syvazo.event.AERecoAfterAddToCartPositive
import com.velvaren.syvazo.event.AERecoAfterAddToCartSheetView
import com.velvaren.syvazo.event.AERecommendationsItemListType
import com.velvaren.syvazo.event.AERecommendationsSourceType
import com.velvaren.syvazo.event.AERemoveFromCartMarketplace
import com.velvaren.syvazo.event.AESearchCreator
import com.velvaren.syvazo.event.AESearchItemCard
import com.velvaren.syvazo.event.AEShareItem
import com.velvaren.syvazo.event.AEToggleClickAction
import com.velvaren.syvazo.event.AEUnavailableItemShowRecoClick
import com.velvaren.syvazo.event.AEViewItemContextStore
import com.velvaren.syvazo.event.AEViewUnavailableItem
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.event.Availability
import com.velvaren.syvazo.event.Source
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import com.velvaren.syvazo.platformanalytics.branch.BranchAnalytics

/**
 * The class keeps no fields of its own beyond the event logger and the Branch tracker. Each
 * tracking call builds its events from its arguments alone and does not depend on earlier calls.
 */
class ProductAnalyticsImpl(
    private val eventLogger: EventLogger,
    private val branchAnalytics: BranchAnalytics,
) : ProductAnalytics {

    /**
     * Opening the product info is recorded as the check-description event. The builder takes the
     * main category name, title and id from the product without changing them.
     */
    override fun trackProductInfoOpened(product: Product) {
        eventLogger.log {
            checkDescriptionEvent(
                product = product,
            )
        }
    }

    override fun trackStoreProductViewed(
        product: Product,
        productInStore: ProductInStore?,
    ) {
        // A null store entry means nothing is logged. Inside run, this is the ProductInStore, so
        // the outer instance has to be named with this@ProductAnalyticsImpl; the builder needs it
        // for toAvailability.
        productInStore?.run {
            eventLogger.log {
                viewItemContextStoreEvent(
                    product = product,
                    productInStore = this,
                    productAnalyticsImpl = this@ProductAnalyticsImpl,
                )
            }
        }
    }

    /**
     * Sends the availability-check event with its trailing flag false.
     * trackExtendedAvailabilityChecked sends the same event class with the flag true, and the two
     * differ only in that flag.
     */
    override fun trackProductAvailabilityChecked(product: Product) {
        eventLogger.log {
            checkAvailabilityEvent(
                product = product,
            )
        }
    }

    /**
     * Opening the product page is logged as the check-details event, built from the same three
     * product fields as the description event.
     */
    override fun trackProductOpened(product: Product) {
        eventLogger.log {
            checkDetailsEvent(
                product = product,
            )
        }
    }

    /**
     * The product argument is not read. The search item card event is built with no fields, so
     * every impression produces an identical event.
     */
    override fun trackProductImpression(product: Product) {
        eventLogger.log {
            searchItemCardEvent()
        }
    }

    override fun trackProductSectionClicked(title: String, product: Product) {
        // The click is built outside the log lambda, with the section title first. When the
        // product has no recommendations, the list id and list type are sent as null rather than
        // the event being skipped.
        val click = AEProductOutletItemClick(
            title,
            product.id.value,
            product.title.value,
            product.mainCategory.name.value,
            product.recommendations?.listId?.value,
            product.recommendations?.type?.toAERecommendationsItemListType(),
        )

        eventLogger.log {
            wrapProductOutletItemClick(
                click
            )
        }
    }

    override fun trackProductSourceClicked(product: Product, isAd: Boolean, source: ProductSource) {
        // isFromOtherOffer is true only when the source is an OtherOfferProductSource; the ad flag
        // is passed through as given.
        val viewItem = product.toViewItem(isAd, source is OtherOfferProductSource)
        // The Branch view is reported directly, not through the event logger. Its item name comes
        // from the Branch view item mapped with the same source and turned into a string with
        // toString.
        branchAnalytics.trackProductViewed(
            product.toBRViewItem(source).itemName.toString(),
            product.toBranchProductParams(),
        )
        eventLogger.log {
            wrapViewItem(
                viewItem
            )
        }
    }

    override fun trackProductViewed(product: Product) {
        // Logs the reco-after-add-to-cart negative event. The builder reads the product's
        // recommendations through requireRecommendations, so the outcome for a product without
        // recommendations is decided by that call.
        eventLogger.log {
            // Inside the log lambda, this still refers to the ProductAnalyticsImpl instance. The
            // builder needs it to reach the member extension that maps the recommendation type.
            recoAfterAddToCartNegativeEvent(
                product = product,
                productAnalyticsImpl = this,
            )
        }
    }

    /**
     * Logs the positive reco-after-add-to-cart event. Like the negative one, it carries the title,
     * id, main category, current price, recommendation list id and type, and eight category
     * levels.
     */
    override fun trackProductFavorited(product: Product) {
        eventLogger.log {
            recoAfterAddToCartPositiveEvent(
                product = product,
                productAnalyticsImpl = this,
            )
        }
    }

    /**
     * This is public but not an override of ProductAnalytics. It logs the items-view event, which
     * has the same field layout as the positive and negative events.
     */
    fun trackRecoAfterAddToCartItemsView(product: Product) {
        eventLogger.log {
            recoAfterAddToCartItemsViewEvent(
                product = product,
                productAnalyticsImpl = this,
            )
        }
    }

    /**
     * Also not an override. The extended check differs from trackProductAvailabilityChecked only
     * in the true flag its builder passes.
     */
    fun trackExtendedAvailabilityChecked(product: Product) {
        eventLogger.log {
            checkAvailabilityExtendedEvent(
                product = product,
            )
        }
    }

    /**
     * The merchant id value is converted with toInt before it goes into the event, the same
     * conversion used wherever a merchant id is sent in this class.
     */
    override fun trackMerchantViewed(merchantId: MerchantId) {
        eventLogger.log {
            merchantClickEvent(
                merchantId = merchantId,
            )
        }
    }

    /**
     * The domain toggle action is mapped to its event enum through a member extension. The offers
     * and display counts are passed through unchanged.
     */
    override fun trackToggleClicked(
        action: ToggleClickAction,
        offers: Int,
        display: Int,
    ) {
        eventLogger.log {
            merchantListToggleClickEvent(
                productAnalyticsImpl = this,
                toggleClickAction = action,
                offers = offers,
                display = display,
            )
        }
    }

    /**
     * The delivery promise source is mapped one to one to the estimated-shipping click source enum
     * before logging.
     */
    override fun trackDeliveryPromiseClicked(source: DeliveryPromiseSource) {
        eventLogger.log {
            estimatedShippingDateClickEvent(
                productAnalyticsImpl = this,
                deliveryPromiseSource = source,
            )
        }
    }

    override fun trackCartItemQuantityChanged(
        id: CartItemId,
        product: Product,
        position: Int,
    ) {
        // A quantity change is logged as the marketplace remove-from-cart event. The builder
        // shifts the position to one-based, so an item at position 0 is sent as 1.
        eventLogger.log {
            removeFromCartMarketplaceEvent(
                product = product,
                cartItemId = id,
                position = position,
            )
        }
    }

    override fun trackProductScanned(product: SimplifiedProduct, barcode: Barcode) {
        // The scanned product and barcode are logged as the unavailable item view, without any
        // category or merchant data.
        eventLogger.log {
            viewUnavailableItemEvent(
                product = product,
                barcode = barcode,
            )
        }
    }

    override fun trackProductAlternativeClicked(product: Product) {
        // The iterator is created here and consumed by the builder, which reads only its first
        // four levels. A second event using the same iterator would start past those four levels.
        val categories = product.categories.categoryIterator()
        eventLogger.log {
            unavailableItemShowRecoClickEvent(
                product = product,
                categories = categories,
            )
        }
    }

    override fun trackProductShared(product: Product) {
        // The share event is built inside the lambda from the category name, title, id and the
        // toInt merchant id. The merchant id is null when the product has no current offer or
        // merchant info.
        eventLogger.log {
            wrapShareItem(
                product
            )
        }
    }

    /**
     * The buy box events share one prefix: id, title, main category, five category levels,
     * recommendation list id and type, merchant id and a fixed "-". This one appends the generic
     * item title, resolved before the event is built.
     */
    override fun trackBuyBoxWinnerGenericClick(product: Product) {
        val categories = product.categories.categoryIterator()
        val genericItemTitle = product.findGenericItemTitle()

        // Each categories.next() call takes the next element of a fresh iterator, and Kotlin
        // evaluates constructor arguments left to right, so the five calls fill the category slots
        // in the order categoryIterator yields them. Moving a next() call, or reading the iterator
        // anywhere in between, shifts every later level by one slot.
        val eventBuyBoxWinnerGenericClick = AEBuyBoxWinnerGenericClick(
            product.id.value,
            product.title.value,
            product.mainCategory.name.value,
            categories.next(),
            categories.next(),
            categories.next(),
            categories.next(),
            categories.next(),
            product.recommendations?.listId?.value,
            product.recommendations?.type?.toAERecommendationsItemListType(),
            product.currentOffer?.merchantInfo?.merchantId?.value?.toInt(),
            "-",
            genericItemTitle
        )

        eventLogger.log {
            wrapBuyBoxGenericClick(
                eventBuyBoxWinnerGenericClick
            )
        }
    }

    /**
     * Uses the same buy box prefix as the generic click, followed by the displayed flag, and is
     * logged as the delivery info visibility event.
     */
    override fun trackProductDisplayed(displayed: Boolean, product: Product) {
        val categories = product.categories.categoryIterator()

        val eventBuyBoxWinnerDeliveryInfoVisibility = AEBuyBoxWinnerDeliveryInfoVisibility(
            product.id.value,
            product.title.value,
            product.mainCategory.name.value,
            categories.next(),
            categories.next(),
            categories.next(),
            categories.next(),
            categories.next(),
            product.recommendations?.listId?.value,
            product.recommendations?.type?.toAERecommendationsItemListType(),
            product.currentOffer?.merchantInfo?.merchantId?.value?.toInt(),
            "-",
            displayed
        )

        eventLogger.log {
            wrapBuyBoxDeliveryInfoVisibility(
                eventBuyBoxWinnerDeliveryInfoVisibility
            )
        }
    }

    /**
     * The buy box delivery info click carries only the shared prefix, with no trailing flag or
     * title.
     */
    override fun trackBuyBoxWinnerDeliveryInfoClick(product: Product) {
        val categories = product.categories.categoryIterator()

        val eventBuyBoxWinnerDeliveryInfoClick = AEBuyBoxWinnerDeliveryInfoClick(
            product.id.value,
            product.title.value,
            product.mainCategory.name.value,
            categories.next(),
            categories.next(),
            categories.next(),
            categories.next(),
            categories.next(),
            product.recommendations?.listId?.value,
            product.recommendations?.type?.toAERecommendationsItemListType(),
            product.currentOffer?.merchantInfo?.merchantId?.value?.toInt(),
            "-"
        )

        eventLogger.log {
            wrapBuyBoxDeliveryInfoClick(
                eventBuyBoxWinnerDeliveryInfoClick
            )
        }
    }

    /**
     * Same shared prefix as the delivery info click, logged as the store pickup click; only the
     * event class differs.
     */
    override fun trackBuyBoxWinnerStorePickupClick(product: Product) {
        val categories = product.categories.categoryIterator()

        val eventBuyBoxWinnerStorePickupClick = AEBuyBoxWinnerStorePickupClick(
            product.id.value,
            product.title.value,
            product.mainCategory.name.value,
            categories.next(),
            categories.next(),
            categories.next(),
            categories.next(),
            categories.next(),
            product.recommendations?.listId?.value,
            product.recommendations?.type?.toAERecommendationsItemListType(),
            product.currentOffer?.merchantInfo?.merchantId?.value?.toInt(),
            "-"
        )

        eventLogger.log {
            wrapBuyBoxStorePickupClick(
                eventBuyBoxWinnerStorePickupClick
            )
        }
    }

    /**
     * The nonZero flag is forwarded as the only field of the virtual account balance event.
     */
    override fun trackCartQuantityChanged(nonZero: Boolean) {
        eventLogger.log {
            nonZeroVirtualAccountBalanceEvent(
                nonZero = nonZero
            )
        }
    }

    /**
     * Logs a field-less event, so repeated clicks cannot be told apart in the logged data.
     */
    override fun trackCategoryPathClicked() {
        eventLogger.log {
            categoryPathClickEvent()
        }
    }

    override fun trackMerchantSortOrderInfoClicked() {
        eventLogger.log {
            merchantSortOrderInfoClickEvent()
        }
    }

    /**
     * Like the category path and sort order info clicks, the price info click carries no product
     * data.
     */
    override fun trackPriceInfoClicked() {
        eventLogger.log {
            productPriceInfoClickEvent()
        }
    }

    /**
     * Logs the open-cart click from the reco sheet. It records how many products were added and
     * whether recommendations were shown, next to the product's recommendation list id and type.
     */
    override fun trackProductsAddedToCart(
        product: Product,
        productsAddedToCartCount: Int,
        areRecommendedProductsShown: Boolean,
    ) {
        eventLogger.log {
            recoAfterAddToCartOpenCartEvent(
                product = product,
                productAnalyticsImpl = this,
                isRecommendedProductsShown = areRecommendedProductsShown,
                productsAddedToCartCount = productsAddedToCartCount,
            )
        }
    }

    override fun trackCartItemRemoved(cartItemId: CartItemId, cart: Cart, quantity: Int) {
        // Returns without logging when no order in the cart holds the item id.
        val order = cart.findOrderByItemId(cartItemId) ?: return
        // The order's items may be null. A null list or no matching id also drops the event, and
        // with duplicate ids the first match is used.
        val cartItem = order.items?.firstOrNull { it.id == cartItemId } ?: return
        eventLogger.log {
            // The quantity is passed through as given. The builder pairs the item with the whole
            // cart and with the order's merchant.
            cartProductEvent(
                cartItem = cartItem,
                cart = cart,
                cartOrder = order,
                quantity = quantity
            )
        }
    }

    /**
     * Logs the keep-buying choice. Unlike the open-cart event, it has no added-products count and
     * no source type.
     */
    override fun trackRecommendedProductsShown(product: Product, areRecommendedProductsShown: Boolean) {
        eventLogger.log {
            recoAfterAddToCartKeepBuyingEvent(
                product = product,
                productAnalyticsImpl = this,
                isRecommendedProductsShown = areRecommendedProductsShown,
            )
        }
    }

    override fun trackProductDetailsClicked(product: Product) {
        // The sheet view is logged first, then one list-item event per recommended product, so
        // within one call the sheet view always comes before the item events. With an empty
        // recommendation list, only the sheet view is logged.
        recordRecoAfterAddToCartSheetView(
            product = product,
        )
        recordRecoListItems(
            product = product,
        )
    }

    /**
     * Same buy box prefix, followed by the displayed flag, logged as the store pickup visibility
     * event.
     */
    override fun trackProductBannerDisplayed(displayed: Boolean, product: Product) {
        val categories = product.categories.categoryIterator()

        val eventBuyBoxWinnerStorePickupVisibility = AEBuyBoxWinnerStorePickupVisibility(
            product.id.value,
            product.title.value,
            product.mainCategory.name.value,
            categories.next(),
            categories.next(),
            categories.next(),
            categories.next(),
            categories.next(),
            product.recommendations?.listId?.value,
            product.recommendations?.type?.toAERecommendationsItemListType(),
            product.currentOffer?.merchantInfo?.merchantId?.value?.toInt(),
            "-",
            displayed
        )

        eventLogger.log {
            wrapBuyBoxStorePickupVisibility(
                eventBuyBoxWinnerStorePickupVisibility
            )
        }
    }

    override fun trackWishlistProductsAdded(
        products: List<Product>,
        wishlist: BasicWishlistDetails,
        wasWishlistCreated: Boolean,
    ) {
        // All products go into a single wishlist event, and wasWishlistCreated is forwarded as
        // given.
        eventLogger.log {
            wishlistEvent(
                products,
                wishlist,
                wasWishlistCreated,
            )
        }
    }

    /**
     * Applying a filter is logged as the search creator event, which has no fields.
     */
    override fun trackProductFilterApplied() {
        eventLogger.log {
            searchCreatorEvent()
        }
    }

    override fun trackProductInfoCardClicked(source: ProductInfoCardSource?) {
        // A null source drops the click without logging, which lets the builder take a non-null
        // source.
        source ?: return
        eventLogger.log {
            productInfoCardClickEvent(
                productAnalyticsImpl = this,
                source = source
            )
        }
    }

    /**
     * Logs only when the product has encouraging info text; otherwise the click is dropped. The
     * main category is sent lowercased here, while most other events send its name unchanged.
     */
    override fun trackEncouragingInfoClicked(product: Product) {
        product.encouragingInfo?.title?.asPlainString?.let { value ->
            eventLogger.log {
                encouragingInfoClickEvent(
                    product = product,
                    infoText = value,
                )
            }
        }
    }

    /**
     * A direct add to cart reports a single item, marked as neither an ad nor from another offer.
     */
    override fun trackProductAddedToCart(product: Product) {
        eventLogger.log {
            AddToCart(items = listOf(product.toProductCommonData(isAd = false, isFromOtherOffer = false)))
        }
    }

    /**
     * Mirrors trackProductAddedToCart with the same two false flags, wrapped in the remove event.
     */
    override fun trackProductRemovedFromCart(product: Product) {
        eventLogger.log {
            RemoveFromCart(items = listOf(product.toProductCommonData(isAd = false, isFromOtherOffer = false)))
        }
    }

    override fun trackProductReviewOpened(product: Product) {
        // The review view sends the main category, five category levels, then title and id. The
        // iterator is created outside the lambda and consumed inside it.
        val categories = product.categories.categoryIterator()
        eventLogger.log {
            AEItemReviewView(
                product.mainCategory.name.value,
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                product.title.value,
                product.id.value,
            )
        }
    }

    // No event of this generation is named for the calls below (gallery, comparison, price alert,
    // product list and screen views, cleared search): they log nothing.
    override fun trackProductListViewed() = Unit

    override fun trackProductGalleryOpened() = Unit

    override fun trackProductCompared(product: Product) = Unit

    override fun trackProductsScreenView() = Unit

    override fun trackProductPriceAlertSet(product: Product) = Unit

    override fun trackProductSearchCleared() = Unit

    fun recordRecoListItems(
        product: Product,
    ) {
        // Each recommended product is logged as its own event with its zero-based index, which the
        // builder shifts to one-based. An empty list logs nothing here.
        product.requireRecommendations().products.forEachIndexed { index, recommendedProduct ->
            eventLogger.log {
                recoListItemEvent(
                    recommendedProduct = recommendedProduct,
                    product = product,
                    position = index,
                    productAnalyticsImpl = this,
                )
            }
        }
    }

    /**
     * Logs the single sheet view event for the product's recommendations.
     * trackProductDetailsClicked calls it before recordRecoListItems.
     */
    fun recordRecoAfterAddToCartSheetView(
        product: Product,
    ) {
        eventLogger.log {
            recoAfterAddToCartSheetViewEvent(
                product = product,
                productAnalyticsImpl = this,
            )
        }
    }

    /**
     * The builders only construct events from their arguments and never log. Those that map a
     * domain enum take the class instance and use with, because the mappers are member extensions
     * that need it as dispatch receiver.
     */
    internal companion object {
        fun searchItemCardEvent(): AnalyticsEvent = AESearchItemCard()

        fun productPriceInfoClickEvent(): AnalyticsEvent = AEProductPriceInfoClick()

        /**
         * The card source is mapped to the event Source enum. The calling method has already
         * returned on a null source.
         */
        fun productInfoCardClickEvent(
            productAnalyticsImpl: ProductAnalyticsImpl,
            source: ProductInfoCardSource,
        ): AnalyticsEvent = AEProductInfoCardClick(
            with(productAnalyticsImpl) { source.toSource() }
        )

        fun categoryPathClickEvent(): AnalyticsEvent = AECategoryPathClick()

        fun checkDescriptionEvent(
            product: Product,
        ): AnalyticsEvent = AECheckDescription(
            product.mainCategory.name.value,
            product.title.value,
            product.id.value,
        )

        fun checkDetailsEvent(product: Product): AnalyticsEvent = AECheckDetails(
            product.mainCategory.name.value,
            product.title.value,
            product.id.value,
        )

        fun searchCreatorEvent(): AnalyticsEvent = AESearchCreator()

        /**
         * lowercase() without arguments uses the root locale, so the category name sent does not
         * depend on the device language.
         */
        fun encouragingInfoClickEvent(
            product: Product,
            infoText: String,
        ): AnalyticsEvent = AEEncouragingInfoClick(
            product.id.value,
            product.mainCategory.name.value.lowercase(),
            infoText,
        )

        fun estimatedShippingDateClickEvent(
            productAnalyticsImpl: ProductAnalyticsImpl,
            deliveryPromiseSource: DeliveryPromiseSource,
        ): AnalyticsEvent = AEEstimatedShippingDateClick(
            with(productAnalyticsImpl) { deliveryPromiseSource.toAEEstimatedShippingClickSource() },
        )

        fun recoAfterAddToCartOpenCartEvent(
            product: Product,
            productAnalyticsImpl: ProductAnalyticsImpl,
            isRecommendedProductsShown: Boolean,
            productsAddedToCartCount: Int,
        ): AnalyticsEvent {
            // A fresh iterator for this event. The eight next() calls fill the trailing category
            // slots in iteration order, after the fixed fields.
            val categories = product.categories.categoryIterator()
            // requireRecommendations is read twice, once for the list id and once for the list
            // type. The source type is always PRODUCT.
            return AERecoAfterAddToCartOpenCartClick(
                product.title.value,
                product.id.value,
                product.mainCategory.name.value,
                product.currentPriceValue,
                product.requireRecommendations().listId.value,
                isRecommendedProductsShown,
                productsAddedToCartCount,
                with(productAnalyticsImpl) { product.requireRecommendations().type.toAERecommendationsItemListType() },
                AERecommendationsSourceType.PRODUCT,
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
            )
        }

        /**
         * Same layout as the open-cart event, minus the added-products count and the source type
         * field.
         */
        fun recoAfterAddToCartKeepBuyingEvent(
            product: Product,
            productAnalyticsImpl: ProductAnalyticsImpl,
            isRecommendedProductsShown: Boolean,
        ): AnalyticsEvent {
            val categories = product.categories.categoryIterator()
            return AERecoAfterAddToCartKeepBuying(
                product.title.value,
                product.id.value,
                product.mainCategory.name.value,
                product.currentPriceValue,
                product.requireRecommendations().listId.value,
                isRecommendedProductsShown,
                with(productAnalyticsImpl) { product.requireRecommendations().type.toAERecommendationsItemListType() },
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
            )
        }

        /**
         * Carries neither the shown flag nor the source type. The positive and items-view builders
         * use this same field layout.
         */
        fun recoAfterAddToCartNegativeEvent(
            product: Product,
            productAnalyticsImpl: ProductAnalyticsImpl,
        ): AnalyticsEvent {
            val categories = product.categories.categoryIterator()
            return AERecoAfterAddToCartNegative(
                product.title.value,
                product.id.value,
                product.mainCategory.name.value,
                product.currentPriceValue,
                product.requireRecommendations().listId.value,
                with(productAnalyticsImpl) { product.requireRecommendations().type.toAERecommendationsItemListType() },
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
            )
        }

        /**
         * The field layout is identical to the negative event; only the event class differs.
         */
        fun recoAfterAddToCartPositiveEvent(
            product: Product,
            productAnalyticsImpl: ProductAnalyticsImpl,
        ): AnalyticsEvent {
            val categories = product.categories.categoryIterator()
            return AERecoAfterAddToCartPositive(
                product.title.value,
                product.id.value,
                product.mainCategory.name.value,
                product.currentPriceValue,
                product.requireRecommendations().listId.value,
                with(productAnalyticsImpl) { product.requireRecommendations().type.toAERecommendationsItemListType() },
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
            )
        }

        /**
         * toInt on the merchant id value is the only transformation. The parameter is non-null, so
         * this builder has no null path.
         */
        fun merchantClickEvent(
            merchantId: MerchantId,
        ): AnalyticsEvent = AEMerchantClick(
            merchantId.value.toInt(),
        )

        fun merchantSortOrderInfoClickEvent(): AnalyticsEvent = AEMerchantSortOrderInfoClick()

        fun merchantListToggleClickEvent(
            productAnalyticsImpl: ProductAnalyticsImpl,
            toggleClickAction: ToggleClickAction,
            offers: Int,
            display: Int,
        ): AnalyticsEvent = AEMerchantListToggleClick(
            with(productAnalyticsImpl) { toggleClickAction.toAEToggleClickAction() },
            offers,
            display,
        )

        /**
         * The trailing false marks the basic check, and checkAvailabilityExtendedEvent passes true
         * in the same slot.
         */
        fun checkAvailabilityEvent(
            product: Product,
        ): AnalyticsEvent = AECheckAvailability(
            product.mainCategory.name.value,
            product.title.value,
            product.id.value,
            false,
        )

        fun checkAvailabilityExtendedEvent(
            product: Product,
        ): AnalyticsEvent = AECheckAvailability(
            product.mainCategory.name.value,
            product.title.value,
            product.id.value,
            true,
        )

        fun recoAfterAddToCartItemsViewEvent(
            product: Product,
            productAnalyticsImpl: ProductAnalyticsImpl,
        ): AnalyticsEvent {
            val categories = product.categories.categoryIterator()
            return AERecoAfterAddToCartItemsView(
                product.title.value,
                product.id.value,
                product.mainCategory.name.value,
                product.currentPriceValue,
                product.requireRecommendations().listId.value,
                with(productAnalyticsImpl) { product.requireRecommendations().type.toAERecommendationsItemListType() },
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
            )
        }

        /**
         * Like the open-cart event, it includes the PRODUCT source type, but it carries no shown
         * flag or added-products count.
         */
        fun recoAfterAddToCartSheetViewEvent(
            product: Product,
            productAnalyticsImpl: ProductAnalyticsImpl,
        ): AnalyticsEvent {
            val categories = product.categories.categoryIterator()
            return AERecoAfterAddToCartSheetView(
                product.title.value,
                product.id.value,
                product.mainCategory.name.value,
                product.currentPriceValue,
                product.requireRecommendations().listId.value,
                with(productAnalyticsImpl) { product.requireRecommendations().type.toAERecommendationsItemListType() },
                AERecommendationsSourceType.PRODUCT,
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
            )
        }

        /**
         * The categories and price come from the recommended product, while the list id and list
         * type come from the product that owns the recommendations. The position arrives
         * zero-based and is sent one-based: the third item, index 2, is sent as 3.
         */
        fun recoListItemEvent(
            recommendedProduct: RecommendedProduct,
            product: Product,
            position: Int,
            productAnalyticsImpl: ProductAnalyticsImpl,
        ): AnalyticsEvent {
            val categories = recommendedProduct.categories.categoryIterator()
            return AEItemOnRecoList(
                recommendedProduct.productId.value,
                recommendedProduct.title.value,
                recommendedProduct.mainCategory.name.value,
                recommendedProduct.price.money.amount,
                product.requireRecommendations().listId.value,
                position + 1,
                with(productAnalyticsImpl) { product.requireRecommendations().type.toAERecommendationsItemListType() },
                AERecommendationsSourceType.PRODUCT,
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
            )
        }

        fun viewItemContextStoreEvent(
            product: Product,
            productInStore: ProductInStore,
            productAnalyticsImpl: ProductAnalyticsImpl,
        ): AnalyticsEvent {
            val categories = product.categories.categoryIterator()
            return AEViewItemContextStore(
                productInStore.store.id.value.toString(),
                product.title.value,
                product.id.value,
                product.currentOffer?.merchantInfo?.merchantId?.value?.toInt(),
                product.currentOffer?.deliveryPromise?.text?.value,
                product.availableInStore,
                productAnalyticsImpl.toAvailability(productInStore.state),
                product.mainCategory.name.value,
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
                categories.next(),
            )
        }

        /**
         * Uses the product's category name and title but the cart item id, not the product id.
         */
        fun removeFromCartMarketplaceEvent(
            product: Product,
            cartItemId: CartItemId,
            position: Int,
        ): AnalyticsEvent = AERemoveFromCartMarketplace(
            product.mainCategory.name.value,
            product.title.value,
            cartItemId.value,
            position + 1,
        )

        /**
         * Each product becomes BasicProductDetails carrying its zero-based index in the input
         * list, so the first product has index 0. Offer-derived fields are null when the product
         * has no current offer. The list then becomes one event together with the wishlist details
         * and the creation flag.
         */
        fun wishlistEvent(
            products: List<Product>,
            wishlist: BasicWishlistDetails,
            wasWishlistCreated: Boolean,
        ): AnalyticsEvent = products.mapIndexed { index, product ->
            BasicProductDetails(
                productId = product.id,
                title = product.title,
                brand = product.creators.text,
                mainCategoryName = product.mainCategory.name,
                merchantId = product.currentOffer?.merchantId,
                merchantName = product.currentOffer?.merchantInfo?.name,
                deliveryPromise = product.currentOffer?.deliveryPromise,
                price = product.currentOffer?.price?.money,
                isOutlet = product.isOutletProduct,
                index = index,
            )
        }.toAddToWishlistEvent(wishlist, wasWishlistCreated)

        fun viewUnavailableItemEvent(
            product: SimplifiedProduct,
            barcode: Barcode
        ): AnalyticsEvent {
            // offerId holds the product id and catalogId the product title. The event takes
            // catalogId first, then the barcode code, then offerId.
            val offerId = product.id.value
            val catalogId = product.title.value
            val barcodeValue = barcode.code
            return AEViewUnavailableItem(
                catalogId,
                barcodeValue,
                offerId,
            )
        }

        fun nonZeroVirtualAccountBalanceEvent(
            nonZero: Boolean
        ): AnalyticsEvent = AENonZeroVirtualAccountBalance(nonZero)

        /**
         * Reads four category levels from the caller's iterator, advancing it by four, and sends
         * no merchant or recommendation data.
         */
        fun unavailableItemShowRecoClickEvent(
            product: Product,
            categories: Iterator<String?>,
        ): AnalyticsEvent = AEUnavailableItemShowRecoClick(
            product.id.value,
            product.title.value,
            product.mainCategory.name.value,
            categories.next(),
            categories.next(),
            categories.next(),
            categories.next(),
        )

        fun cartProductEvent(
            cartItem: CartItem,
            cart: Cart,
            cartOrder: CartOrder,
            quantity: Int,
        ): AnalyticsEvent {
            // Wraps a single cart item, mapped with the whole cart and the order's merchant, in a
            // CART_PRODUCT event whose list type and list source are both CART.
            return CartProductCommon(
                FlavorIndependentAnalytics.Event.CART_PRODUCT,
                items = listOf(cartItem.toCartItemCommonData(cart, cartOrder.merchant)),
                quantity = quantity,
                listType = AEListType.CART,
                listSource = AEListSource.CART,
            )
        }

        /**
         * The wrap functions return their argument unchanged, only typed as AnalyticsEvent; among
         * them, only wrapShareItem builds a new event.
         */
        fun wrapProductOutletItemClick(click: AEProductOutletItemClick): AnalyticsEvent = click

        fun wrapShareItem(product: Product): AnalyticsEvent = AEShareItem(
            product.mainCategory.name.value,
            product.title.value,
            product.id.value,
            product.currentOffer?.merchantInfo?.merchantId?.value?.toInt()
        )

        fun wrapBuyBoxGenericClick(click: AEBuyBoxWinnerGenericClick): AnalyticsEvent = click

        fun wrapBuyBoxDeliveryInfoVisibility(visibility: AEBuyBoxWinnerDeliveryInfoVisibility): AnalyticsEvent =
            visibility

        fun wrapBuyBoxDeliveryInfoClick(click: AEBuyBoxWinnerDeliveryInfoClick): AnalyticsEvent = click

        fun wrapBuyBoxStorePickupClick(click: AEBuyBoxWinnerStorePickupClick): AnalyticsEvent = click

        fun wrapBuyBoxStorePickupVisibility(visibility: AEBuyBoxWinnerStorePickupVisibility): AnalyticsEvent =
            visibility

        fun wrapViewItem(product: ViewItem): AnalyticsEvent = product

    }

    /**
     * As a when expression with no else branch, this stops compiling when a new ToggleClickAction
     * constant is added until that constant is mapped here.
     */
    fun ToggleClickAction.toAEToggleClickAction(): AEToggleClickAction = when (this) {
        ToggleClickAction.COLLAPSE -> AEToggleClickAction.COLLAPSE
        ToggleClickAction.REVEAL -> AEToggleClickAction.REVEAL
    }

    /**
     * Each delivery promise source maps to the constant of the same name, and the when must stay
     * exhaustive because it is used as an expression.
     */
    fun DeliveryPromiseSource.toAEEstimatedShippingClickSource(): AEEstimatedShippingClickSource =
        when (this) {
            DeliveryPromiseSource.PRODUCT_PAGE -> AEEstimatedShippingClickSource.PRODUCT_PAGE
            DeliveryPromiseSource.LISTING -> AEEstimatedShippingClickSource.LISTING
            DeliveryPromiseSource.CART -> AEEstimatedShippingClickSource.CART
            DeliveryPromiseSource.SHOPPING_LIST -> AEEstimatedShippingClickSource.SHOPPING_LIST
        }

    /**
     * An available product that cannot be reserved for click and collect is sent as only in
     * store; the price does not affect the value sent.
     */
    fun toAvailability(productInStoreState: ProductInStoreState): Availability =
        when (productInStoreState) {
            is ProductInStoreAvailable -> if (productInStoreState.available == CCAvailability.AVAILABLE) {
                Availability.AVAILABLE
            } else {
                Availability.ONLYINSTORE
            }

            is ProductInStoreLimitedQuantity -> Availability.LIMITEDQUANTITY

            // Compared by equality rather than by a type test, unlike the two branches above.
            ProductInStoreUnavailable -> Availability.UNAVAILABLE
        }

    /**
     * Personal recommendations map to RECO and other users' views to USER_RECO. Every event in
     * this class that carries a recommendation list type gets it from here.
     */
    fun RecommendedProductsType.toAERecommendationsItemListType(): AERecommendationsItemListType =
        when (this) {
            RecommendedProductsType.PERSONAL -> AERecommendationsItemListType.RECO
            RecommendedProductsType.OTHER_USERS_VIEWS -> AERecommendationsItemListType.USER_RECO
        }

    /**
     * Product card, listing and cart map to the Source values of the same name; a new card source
     * needs a branch here.
     */
    fun ProductInfoCardSource.toSource(): Source = when (this) {
        ProductInfoCardSource.PRODUCT_CARD -> Source.PRODUCT_CARD
        ProductInfoCardSource.LISTING -> Source.LISTING
        ProductInfoCardSource.CART -> Source.CART
    }

    // Title of the first generic buy box item, or an empty string when there is none.
    fun Product.findGenericItemTitle(): String =
        buyBoxWinnerItems.firstOrNull { it.type == BuyBoxWinnerItemType.GENERIC_ITEM }?.title?.asPlainString ?: ""
}
