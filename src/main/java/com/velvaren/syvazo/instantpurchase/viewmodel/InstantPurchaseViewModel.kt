/*
 * Drives an instant-purchase bottom sheet. init builds the first sheet state from the args and
 * from whether each recommended product is already in the cart. After that, every emission of the
 * main cart re-derives the in-cart flags and the header. Add-to-cart clicks toggle cart membership
 * through the cart state changer. Its Rx results either record analytics and post a one-shot
 * event, or send a snackbar message through a coroutine channel. sheetState must be set by init
 * before any method that reads its value with !!.
 */
package com.velvaren.syvazo.instantpurchase.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateChanger
import com.velvaren.syvazo.cartstate.model.analytics.CartRecommendedItemAnalytics
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.reactive.RxSingleObserver
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.navigation.ClickEvent
import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseNavigator
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseRecommendations
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseRecommendedProduct
import com.velvaren.syvazo.instantpurchase.model.ProductRecommendationsStateHolder
import com.velvaren.syvazo.instantpurchase.view.InstantPurchaseArgs
import com.velvaren.syvazo.instantpurchase.view.ProductInstantPurchaseArgs
import com.velvaren.syvazo.instantpurchase.viewmodel.mapper.toCartEventData
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.lifecycle.VelvarenMediatorLiveData
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Dependencies come through the constructor, and the navigator comes lazily from Koin. The
 * ViewModel passes itself as the AutoDispose scope for its Rx subscriptions.
 */
internal class InstantPurchaseViewModel(
    private val args: InstantPurchaseArgs,

    private val addToCartAnalytics: AddToCartAnalytics,
    private val selectProductAnalytics: SelectProductAnalytics,
    private val analytics: ProductAnalytics,

    private val cartStateHolder: CartStateProxy,
    private val cartStateChanger: CartStateChanger,
    private val cartAnalyticsStateChanger: CartAnalyticsStateChanger,

    private val appNavigator: AppNavigator,
    private val productRecommendationsStateHolder: ProductRecommendationsStateHolder,
    private val viewEntityFactory: InstantPurchaseViewEntityFactory,
) : AutoDisposableViewModel(), KoinComponent {

    /**
     * Resolved on first access with this ViewModel as the Koin parameter, so it is only built when
     * openCheckout first uses it.
     */
    private val navigator: InstantPurchaseNavigator by inject { parametersOf(this) }

    /**
     * Null for any args other than ProductInstantPurchaseArgs, in which case every helper routed
     * through onProduct does nothing.
     */
    private val product: Product?
        get() = (args as? ProductInstantPurchaseArgs)?.product

    /**
     * Null until init assigns it; the !! reads in the other methods depend on that order.
     */
    val sheetState = VelvarenMediatorLiveData<InstantPurchaseSheetViewEntity>()
    val progressVisible = VelvarenLiveData<Boolean>()
    val addedToCartEvent = VelvarenLiveEvent<Event>()
    val productClickEvent = VelvarenLiveEvent<ClickEvent>()
    val showRecommendationsEvent = VelvarenLiveEvent<Event>()
    /**
     * A default Channel is a rendezvous channel, so each sendEvent coroutine suspends until a
     * collector takes the event. receiveAsFlow hands each event to exactly one collector.
     */
    private val eventChannel = Channel<InstantPurchaseEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Set by onRecommendationAdded and never cleared here; it is reported as
     * areRecommendedProductsShown in later analytics.
     */
    private var recommendationsEdited = false

    private fun addItemToCart(item: LocalCartItem) {
        // One cart event payload goes with each add, and the result is switched to the main thread
        // before LiveData is touched.
        cartStateChanger.addItem(item, listOf(buildCartEventData(item)))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                RxSingleObserver.create { result ->
                    handleAddToCartResult(item, result)
                }
            )
    }

    /*
        We are passing a proper category, recommendation Id and recommendation name for Hadoop analytics.
        Products that were not a part of a recommendation have different payload format.
     */
    private fun buildCartEventData(item: LocalCartItem): CartHadoopEventData? {
        // Matches the item to a recommendation by cart item id; the first match wins.
        val recommendedProduct =
            product?.recommendations?.products?.find { recommendation -> recommendation.cartItemId == item.id }

        // A recommended item whose own payload comes back null falls back to the args-based
        // payload, the same one used for items that are not recommended.
        return when (recommendedProduct) {
            null -> args.toCartEventData(item)
            else -> recommendedProduct.toCartEventData(item, args.searchEventData)
                ?: args.toCartEventData(item)
        }
    }

    private fun handleAddToCartResult(
        item: LocalCartItem,
        result: CartOperationResult<*>,
    ) {
        // Success records analytics and posts addedToCartEvent; an error turns its message into a
        // label for a snackbar.
        when (result) {
            is CartOperationResult.Success<*> -> {
                val cart = result.value
                // Expects the args to carry a product whose recommendations include this item;
                // otherwise requireNotNull or first throws inside trackCartAddition.
                trackCartAddition(item)
                addedToCartEvent.postValue(Event())
            }
            is CartOperationResult.Error -> {
                sendEvent(InstantPurchaseEvent.ShowSnackbar(result.message.toLabel()))
            }
        }
    }

    /**
     * Compares the in-cart count of the given entities with the count in the current sheet value.
     * For example, 1 in the sheet and 2 given enables the link, while 2 and 2 does not. It must
     * therefore run before sheetState is replaced.
     */
    fun buildHeaderViewEntity(recommendedProduct: List<InstantPurchaseRecommendationViewEntity>): InstantPurchaseHeaderViewEntity {
        val productsInCartCount = recommendedProduct
            .filterIsInstance<InstantPurchaseRecommendedProductViewEntity>()
            .count { it.isInCart }

        val sheetItemsInCart = sheetState.value!!.recommendationItems
            .filterIsInstance<InstantPurchaseRecommendedProductViewEntity>()
            .count { it.isInCart }

        // purchase link is enabled only when the given items have more products in the cart than the current sheet
        val purchaseLinkEnabled = sheetItemsInCart < productsInCartCount

        return viewEntityFactory.createHeaderViewEntity(
            args = args,
            recommendedProductsInCartCount = productsInCartCount,
            isRecommendedProductsInCartCountIncreased = purchaseLinkEnabled,
            areRecommendations = recommendedProduct.isNotEmpty()
        )
    }

    /**
     * Counts the required item plus each recommendation's cart item id that is currently in the
     * cart. For example, a required item in the cart and 1 of 3 recommendations in the cart gives
     * 2. Repeated ids are counted each time.
     */
    fun countInCartItems(args: ProductInstantPurchaseArgs) = (listOf(args.requiredCartItemId) + args.recommendations.map(
        RecommendedProduct::cartItemId
    )).filter(cartStateHolder::containsItem)
        .count()

    @VisibleForTesting
    fun buildRecommendedProducts(
        args: InstantPurchaseArgs,
    ): List<InstantPurchaseRecommendedProduct> {
        // Args that are not product args give an empty list; cart membership is read once, at call
        // time.
        val products = (args as? ProductInstantPurchaseArgs)?.recommendations ?: emptyList()

        return products.map { product ->
            InstantPurchaseRecommendedProduct(
                recommended = product,
                isInCart = cartStateHolder.containsItem(itemId = product.cartItemId)
            )
        }
    }

    fun updateSheetEntities() {
        // Only product entities get a refreshed isInCart; every other entity type passes through
        // unchanged.
        val items = sheetState.value!!.recommendationItems.map { entity ->
            when (entity) {
                is InstantPurchaseRecommendedProductViewEntity -> entity.copy(
                    isInCart = cartStateHolder.containsItem(entity.cartItemId)
                )
                else -> entity
            }
        }
        val header = buildHeaderViewEntity(items.filterIsInstance<InstantPurchaseRecommendationViewEntity>())

        // The header was computed from the old sheet value above, so replacing the state only now
        // keeps that comparison meaningful.
        sheetState.value = sheetState.value!!.copy(
            recommendationItems = items,
            header = header
        )
    }

    fun init() {
        // Recommendations exist only for product args with a non-null recommendedProductsType;
        // otherwise the factory gets null.
        val productArgs = args as? ProductInstantPurchaseArgs
        val recommendationType = productArgs?.recommendedProductsType
        val recommendations: InstantPurchaseRecommendations? = recommendationType?.let {
            InstantPurchaseRecommendations(
                type = it,
                recommendedProducts = buildRecommendedProducts(args)
            )
        }

        // Method references act as the sheet's click handlers, so taps in the sheet call back into
        // toggleCartItem, onRemoveProduct, onProductViewed and openProductFromRecommendations.
        val initialState = viewEntityFactory.createSheetViewEntity(
            args = args,
            recommendations = recommendations,
            onAddToCartClicked = ::toggleCartItem,
            onLikeRecommendationsClicked = ::onRemoveProduct,
            onDislikeRecommendationsClicked = ::onProductViewed,
            onProductClicked = ::openProductFromRecommendations
        )

        // Must come before addSource: once the mediator is observed, a cart emission runs
        // updateSheetEntities, which reads this value with !!.
        this.sheetState.value = initialState

        // The emitted cart is ignored; each emission re-reads membership through cartStateHolder.
        sheetState.addSource(cartStateHolder.observeMainCart().asLiveData()) {
            updateSheetEntities()
        }
    }

    /**
     * The current cart membership decides the direction: an item in the cart is removed, and any
     * other item is added.
     */
    fun toggleCartItem(cartItemId: CartItemId) {
        val item = LocalCartItem.of(cartItemId)

        if (cartStateHolder.containsItem(cartItemId)) {
            // Only an error gets feedback; a successful removal shows up through the main-cart
            // observer set in init.
            cartStateChanger.removeItem(item).`as`(AutoDispose.autoDisposable(this))
                .subscribe(
                    RxSingleObserver.create { result ->
                        handleRemoveFromCartResult(result)
                    }
                )
            // Runs right after subscribing, without waiting for the removal result.
            cartAnalyticsStateChanger.removeItem(cartItemId = item.id)
        } else {
            addItemToCart(item)
        }
    }

    /**
     * position indexes product.recommendations.products; a missing product or an out-of-range
     * index tracks nothing.
     */
    private fun trackRecommendedProductSelected(position: Int) {
        product?.recommendations?.products?.getOrNull(position)?.also { recommendedProduct ->
            selectProductAnalytics.trackRecommendedProductViewed(position, recommendedProduct)
        }
    }

    private fun handleRemoveFromCartResult(result: CartOperationResult<*>) {
        if (result is CartOperationResult.Error) {
            sendEvent(InstantPurchaseEvent.ShowSnackbar(result.message.toLabel()))
        }
    }

    private fun trackProductViewed(product: Product) {
        analytics.trackProductDetailsClicked(product)
    }

    private fun trackProductAddedToCart(product: Product) {
        analytics.trackRecommendedProductsShown(product, areRecommendedProductsShown = recommendationsEdited)
    }

    private fun trackProductRemoved(product: Product) {
        analytics.trackProductViewed(product)
    }

    private fun trackRecommendationAdded(product: Product) {
        analytics.trackProductFavorited(product)
    }

    /**
     * Passed to the navigator, which runs it once the cart has loaded.
     */
    private fun onContinueShoppingCallback() {
        trackInstantPurchase()
        productClickEvent.postValue(ClickEvent())
    }

    fun onProductViewed() {
        onProduct { product ->
            trackProductViewed(product)
        }
    }

    fun onAddToCart() {
        onProduct { product ->
            trackProductAddedToCart(product)
        }
    }

    fun onRemoveProduct() {
        onProduct { product ->
            trackProductRemoved(product)
        }
    }

    /**
     * Fires whenever the recommendations object is non-null, even if its list is empty.
     */
    fun showRecommendationsIfAvailable() {
        product?.recommendations?.also {
            showRecommendationsEvent.postValue(Event())
        }
    }

    /**
     * Only sets the flag and tracks when the sheet has items.
     */
    fun onRecommendationAdded() {
        if (sheetState.value!!.recommendationItems.isNotEmpty()) {
            recommendationsEdited = true

            onProduct { product ->
                trackRecommendationAdded(product)
            }
        }
    }

    fun openCheckout() {
        progressVisible.value = true

        // This local shadows the field of the same name and reflects only whether the sheet has
        // any items.
        val recommendationsEdited = sheetState.value!!.recommendationItems.isNotEmpty()
        val recommendationsType = (args as? ProductInstantPurchaseArgs)?.recommendedProductsType

        navigator.openWhenCartLoaded(
            isRecommendationsSectionVisible = recommendationsEdited,
            recommendedProductsType = recommendationsType
        ) {
            onContinueShoppingCallback()
        }
    }

    /**
     * The click event is posted for all args, but tracking and navigation happen only when product
     * args carry a product.
     */
    private fun openProductFromRecommendations(
        position: Int,
        productId: ProductId,
    ) {
        productClickEvent.postValue(ClickEvent())

        (args as? ProductInstantPurchaseArgs)?.product?.also { parentProduct ->
            trackRecommendedProductSelected(position)
            // Records the parent product's id before navigating away to the recommended product.
            productRecommendationsStateHolder.addProductId(parentProduct.id)

            appNavigator.openProduct(productId)
        }
    }

    /**
     * Launched in viewModelScope, so a send still waiting when the scope is cancelled is dropped.
     */
    fun sendEvent(event: InstantPurchaseEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    private fun trackInstantPurchase() {
        val args = this.args
        // Tracked only for product args with a non-empty recommendations list.
        if(args is ProductInstantPurchaseArgs && args.recommendations.isNotEmpty()){
            analytics.trackProductsAddedToCart(
                product = args.product,
                productsAddedToCartCount = countInCartItems(args),
                areRecommendedProductsShown = recommendationsEdited
            )
        }

    }

    /**
     * Runs block only when the args carry a product.
     */
    private fun onProduct(block: (Product) -> Unit) {
        product?.let(block)
    }

    /**
     * Both lookups use the same predicate, and first throws NoSuchElementException when nothing
     * matches, so indexOfFirst never yields -1 here. For example, an item matching the third entry
     * gives position 2.
     */
    private fun trackCartAddition(localCartItem: LocalCartItem) {
        val product = requireNotNull(product)
        val recommendations = requireNotNull(product.recommendations)
        val recommendedProduct = recommendations.products.first { it.cartItemId == localCartItem.id }
        val position = recommendations.products.indexOfFirst { it.cartItemId == localCartItem.id }

        addToCartAnalytics.onProductWithRecommendationAdded(position, product, recommendedProduct)

        // Stores the recommendation id and type name for this cart item; toggleCartItem clears the
        // entry when the item is removed.
        val cartRecommendedItem = CartRecommendedItemAnalytics(
            cartItemId = localCartItem.id,
            recommendationId = recommendations.listId.value,
            recommendationName = recommendations.type.name
        )
        cartAnalyticsStateChanger.addRecommendedItem(cartRecommendedItem)
    }

}
