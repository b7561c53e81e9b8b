/*
 * Turns each kind of add-to-cart or subscription action into analytics and sends it on. Most
 * handlers first map the domain object to a local event. Then, inside also, they build a Branch
 * payload, convert its bundle to a category string with toString and pass that string with product
 * parameters to BranchAnalytics.trackProductAddedToCart. Only after that do they hand the event to
 * EventLogger.log as a lambda. The subscription, available-funds recommendation and shopping list
 * handlers skip Branch and build their event inside the log lambda. Apart from the two injected
 * collaborators, the class keeps no state.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product

import com.velvaren.syvazo.androidplatformanalytics.internal.branch.extension.toBRAddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.branch.extension.toBranchProductParams
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.event.CartProductCommon
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toCartItemCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toAddSelectionEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toAddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toBRAddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toBranchProductParams
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toOutletAddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toOutletBRAddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toOutletBranchProductParams
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toRecoAddToCartEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toRecoBranchAddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toRecoBranchProductParams
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toRecoOutletAddToCartEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toRecoOutletBranchAddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toSearchAddToCartEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toSearchBranchAddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toSearchBranchProductParams
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toShoppingListAddToCartEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toVolumeAddToCartEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toVolumeBranchAddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toVolumeBranchProductParams
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.analytics.BasicWishlistDetails
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.OtherOffer
import com.velvaren.syvazo.domain.order.online.OnlineOrderProduct
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.domain.product.outlet.OutletOffer
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.domain.productsearch.SearchTriggerMetadata
import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.search.analytics.model.FilterAnalyticsParams
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListProduct
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListDetails
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.branch.BranchAnalytics

/**
 * Each override handles one AddToCartAnalytics callback, and each one decides which of its
 * arguments reach the local event and which reach only the Branch payload.
 */
@Suppress("TooManyFunctions")
class AddToCartAnalyticsImpl(
    private val branchAnalytics: BranchAnalytics,
    private val eventLogger: EventLogger,
) : AddToCartAnalytics {

    /**
     * Named factories called inside the log lambdas. The two subscription helpers map the offer,
     * using toAddToCart for an added offer and toAddSelectionEvent for a selected one.
     * shoppingListEvent and availableFundsRecoEvent build events from their inputs. The AddToCart
     * and CartProductCommon helpers return their argument unchanged, so in those flows the logger
     * receives the same object that was built before the Branch call.
     */
    private companion object {
        fun subscriptionOfferEvent(subscriptionOffer: CartSubscriptionOffer) =
            subscriptionOffer.toAddToCart()

        fun cartSubscriptionEvent(subscriptionOffer: CartSubscriptionOffer) =
            subscriptionOffer.toAddSelectionEvent()

        fun recoEvent(add: AddToCart) = add

        fun productEvent(add: AddToCart) = add

        fun outletRecoEvent(add: AddToCart) = add

        fun outletOfferEvent(add: AddToCart) = add

        fun otherOfferEvent(add: AddToCart) = add

        fun onlineOrderEvent(add: AddToCart) = add

        fun searchEvent(add: AddToCart) = add

        fun volumeEvent(add: AddToCart) = add

        fun cartProductEvent(add: CartProductCommon) = add

        /**
         * Copies only the raw values of the list's id and name into BasicWishlistDetails, which
         * the mapper receives together with the product's position.
         */
        fun shoppingListEvent(
            shoppingListProduct: ShoppingListProduct,
            position: Int,
            userShoppingList: UserShoppingListDetails,
        ) = shoppingListProduct.toShoppingListAddToCartEvent(
            position,
            BasicWishlistDetails(
                identifier = userShoppingList.id.value,
                name = userShoppingList.name.value
            ),
        )

        /**
         * Uses the position-taking toAddToCart mapping for RecommendedProduct; unlike the reco
         * flows further down, no main product is involved.
         */
        fun availableFundsRecoEvent(
            recommendedProduct: RecommendedProduct,
            position: Int,
        ) = recommendedProduct.toAddToCart(position)
    }

    /**
     * Sends a local event only; no Branch call is made for subscription offers.
     */
    override fun onSubscriptionOfferAdded(subscriptionOffer: CartSubscriptionOffer) {
        eventLogger.log {
            subscriptionOfferEvent(subscriptionOffer)
        }
    }

    /**
     * Works like onSubscriptionOfferAdded, but the offer is mapped as a selection rather than as
     * an add-to-cart event.
     */
    override fun onSubscriptionOfferSelected(subscriptionOffer: CartSubscriptionOffer) {
        eventLogger.log {
            cartSubscriptionEvent(subscriptionOffer)
        }
    }

    /**
     * Wraps the single cart item, enriched with cart and merchant data, in a CartProductCommon
     * keyed with the addToCart event name and tagged CART as both list type and list source. The
     * position argument is used only by the Branch payload, not by the local event.
     */
    override fun onCartItemAdded(cart: Cart, cartItem: CartItem, position: Int, quantity: Int, merchant: Merchant) {
        CartProductCommon(
            key = FlavorIndependentAnalytics.Event.addToCart,
            items = listOf(cartItem.toCartItemCommonData(cart, merchant)),
            quantity = quantity,
            listType = AEListType.CART,
            listSource = AEListSource.CART
        )
            .also {
                // Branch is tracked first: the payload's bundle text becomes the category string,
                // and the product params come from the cart item alone, without merchant or
                // quantity.
                cartItem.toBRAddToCart(position, merchant, quantity).buildBundle().toString().let { brCategory ->
                    branchAnalytics.trackProductAddedToCart(brCategory, cartItem.toBranchProductParams())
                }
                // Here it is the CartProductCommon from the enclosing also, and it is logged after
                // the Branch tracking call.
                eventLogger.log {
                    cartProductEvent(it)
                }
            }
    }

    override fun onSelectedProductAdded(
        product: Product,
        selectedProduct: SelectedProduct?,
        quantity: Int,
        purchaseMode: PurchaseMode,
        addToCartSource: AddToCartSource,
        isFromOtherOffer: Boolean,
    ) {
        // When the product has no current offer the method returns without effect: neither Branch
        // nor the logger is called.
        if (product.currentOffer != null) {
            // Both fields are null when selectedProduct is null.
            val searchTriggerMetadata = SearchTriggerMetadata(
                source = selectedProduct?.suggestionSource,
                position = selectedProduct?.suggestionIndex,
            )
            // Example: with selectedProduct null, the event gets keyword "" through orEmpty, isAd
            // false and a trigger with null source and position. With searchQuery "tv" and
            // sponsoredAdInfo present, it gets keyword "tv" and isAd true.
            product.toAddToCart(
                keyword = selectedProduct?.searchQuery.orEmpty(),
                isAd = selectedProduct?.sponsoredAdInfo != null,
                isFromOtherOffer = isFromOtherOffer,
                purchaseMode = purchaseMode,
                quantity = quantity,
                trigger = searchTriggerMetadata,
            ).also {
                // addToCartSource reaches only the Branch payload, while keyword, ad flag,
                // other-offer flag and trigger reach only the local event. purchaseMode and
                // quantity go to both.
                product.toBRAddToCart(purchaseMode, addToCartSource, quantity)
                    .buildBundle()
                    .toString()
                    .let { brCategory ->
                        branchAnalytics.trackProductAddedToCart(
                            brCategory,
                            product.toBranchProductParams()
                        )
                    }
                // Runs after the Branch tracking call has been issued, in the same order as the
                // other Branch-backed handlers.
                eventLogger.log {
                    productEvent(it)
                }
            }
        }
    }

    /**
     * Sends a local event only; there is no Branch tracking for available-funds recommendations.
     */
    override fun onRecommendedProductAdded(position: Int, recommendedProduct: RecommendedProduct) {
        eventLogger.log {
            availableFundsRecoEvent(recommendedProduct, position)
        }
    }

    /**
     * Sends a local event only; the list's id and name travel inside the event through
     * shoppingListEvent.
     */
    override fun onShoppingListProductAdded(
        position: Int,
        shoppingListProduct: ShoppingListProduct,
        userShoppingList: UserShoppingListDetails
    ) {
        eventLogger.log {
            shoppingListEvent(shoppingListProduct, position, userShoppingList)
        }
    }

    override fun onProductWithRecommendationAdded(
        position: Int,
        mainProduct: Product,
        recommendedProduct: RecommendedProduct,
    ) {
        // The local event and the Branch category both use the position and the main product,
        // while the Branch product params describe the recommended product alone.
        recommendedProduct.toRecoAddToCartEvent(position, mainProduct)
            .also { event ->
                recommendedProduct.toRecoBranchAddToCart(position, mainProduct)
                    .buildBundle()
                    .toString()
                    .let { brCategory ->
                        branchAnalytics.trackProductAddedToCart(
                            brCategory,
                            recommendedProduct.toRecoBranchProductParams()
                        )
                    }
                eventLogger.log {
                    recoEvent(event)
                }
            }
    }

    override fun onOutletProductWithRecommendationAdded(
        position: Int,
        mainProduct: ProductOutletItems,
        recommendedProduct: RecommendedProduct,
    ) {
        // Mirrors onProductWithRecommendationAdded but uses outlet mappers for the event and the
        // category. The Branch product params still come from toRecoBranchProductParams, the same
        // call as in the non-outlet flow.
        recommendedProduct.toRecoOutletAddToCartEvent(position, mainProduct)
            .also { event ->
                recommendedProduct.toRecoOutletBranchAddToCart(position, mainProduct)
                    .buildBundle()
                    .toString()
                    .let { brCategory ->
                        branchAnalytics.trackProductAddedToCart(
                            brCategory,
                            recommendedProduct.toRecoBranchProductParams()
                        )
                    }
                eventLogger.log {
                    outletRecoEvent(event)
                }
            }
    }

    override fun onOutletOfferAdded(
        index: Int,
        product: ProductOutletItems,
        outletOffer: OutletOffer,
    ) {
        // The index reaches only the local event; the Branch category and params are built from
        // the offer and the product without it.
        outletOffer.toOutletAddToCart(index, product)
            .also { event ->
                outletOffer.toOutletBRAddToCart(product)
                    .buildBundle()
                    .toString()
                    .let { brCategory ->
                        branchAnalytics.trackProductAddedToCart(
                            brCategory,
                            outletOffer.toOutletBranchProductParams(product)
                        )
                    }
                eventLogger.log {
                    outletOfferEvent(event)
                }
            }
    }

    override fun onOtherOfferAdded(
        product: Product,
        otherOffer: OtherOffer,
        addToCartSource: AddToCartSource,
        index: Int,
        listName: String,
    ) {
        // index and listName go only to the local event, and addToCartSource goes only to the
        // Branch category; product is passed to all three mappings.
        otherOffer.toAddToCart(index, listName, product)
            .also { event ->
                otherOffer.toBRAddToCart(addToCartSource, product)
                    .buildBundle()
                    .toString()
                    .let { brCategory ->
                        branchAnalytics.trackProductAddedToCart(
                            brCategory,
                            otherOffer.toBranchProductParams(product)
                        )
                    }
                eventLogger.log {
                    otherOfferEvent(event)
                }
            }
    }

    override fun onOnlineOrderProductAdded(product: OnlineOrderProduct) {
        // Each of the three mappings here needs nothing beyond the online order product itself.
        product.toAddToCart()
            .also { event ->
                product.toBRAddToCart()
                    .buildBundle()
                    .toString()
                    .let { brCategory ->
                        branchAnalytics.trackProductAddedToCart(
                            brCategory,
                            product.toBranchProductParams()
                        )
                    }
                eventLogger.log {
                    onlineOrderEvent(event)
                }
            }
    }

    override fun onSearchProductAdded(
        product: SearchProduct,
        position: Int,
        listName: String,
        searchTriggerMetadata: SearchTriggerMetadata,
        filterAnalyticsParams: FilterAnalyticsParams,
        addToCartSource: AddToCartSource,
    ) {
        // listName is passed as the event keyword. The trigger and filter params reach only the
        // local event, and addToCartSource reaches only the Branch category.
        product.toSearchAddToCartEvent(
            index = position,
            keyword = listName,
            trigger = searchTriggerMetadata,
            filterParams = filterAnalyticsParams,
        ).also { event ->
            product.toSearchBranchAddToCart(addToCartSource)
                .buildBundle()
                .toString()
                .let { brCategory ->
                        branchAnalytics.trackProductAddedToCart(
                            brCategory,
                            product.toSearchBranchProductParams()
                        )
                    }
            eventLogger.log {
                searchEvent(event)
            }
        }
    }

    override fun onProductAddedWithValue(
        product: Product,
        itemValue: Money,
        quantity: Int,
    ) {
        // Uses the same currentOffer guard as onSelectedProductAdded: with no offer, nothing is
        // tracked or logged.
        if (product.currentOffer != null) {
            // itemValue and quantity feed the local event, the Branch category and the Branch
            // product params alike.
            product.toVolumeAddToCartEvent(
                quantity = quantity,
                itemValue = itemValue,
            ).also { event ->
                product.toVolumeBranchAddToCart(itemValue, quantity)
                    .buildBundle()
                    .toString()
                    .let { brCategory ->
                        branchAnalytics.trackProductAddedToCart(
                            brCategory,
                            product.toVolumeBranchProductParams(itemValue, quantity)
                        )
                    }
                eventLogger.log {
                    volumeEvent(event)
                }
            }
        }
    }

}
