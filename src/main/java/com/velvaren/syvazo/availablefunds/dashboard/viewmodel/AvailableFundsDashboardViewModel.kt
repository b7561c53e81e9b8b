/*
 * Drives the available-funds dashboard screen: it loads funds settings and recommended products
 * together, turns them into a single UI state, and sends one-off events for sheets, snackbars and
 * navigation. fetchData combines the two repository streams into one resource, and its loading,
 * data and error cases set uiState or open the error screen. Loaded funds go to the cache before
 * either the empty or the content state is built, and the intro sheet check follows in both cases.
 * Clicks from the mapped view entity come back through dispatchAction. Mini-cart changes recompute
 * the in-cart flags of the recommended items. All Rx subscriptions share one CompositeDisposable,
 * which is cleared in onCleared.
 */
package com.velvaren.syvazo.availablefunds.dashboard.viewmodel

import androidx.lifecycle.asLiveData
import com.velvaren.syvazo.availablefunds.ModuleNavigator
import com.velvaren.syvazo.availablefunds.dashboard.model.AvailableFundsDashboardCache
import com.velvaren.syvazo.availablefunds.dashboard.model.AvailableFundsDashboardRepository
import com.velvaren.syvazo.availablefunds.dashboard.model.AvailableFundsDashboardResult
import com.velvaren.syvazo.availablefunds.dashboard.view.AvailableFundsDashboardUiState
import com.velvaren.syvazo.availablefunds.dashboard.viewentity.AvailableFundsDashboardViewEntityMapper
import com.velvaren.syvazo.availablefunds.dashboard.viewentity.ClickAvailableHistoryItemParams
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.common.extension.toDisplayString
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.availablefunds.AvailableFunds
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsInitialSettings
import com.velvaren.syvazo.domain.empikanalytics.CartEventContext
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.UnknownAppError
import com.velvaren.syvazo.domain.infoscreen.InfoScreenType
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.lifecycle.VelvarenMediatorLiveData
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.ui.components.recommendations.RecommendedProductUiState
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class AvailableFundsDashboardViewModel(
    private val analytics: AvailableFundsDashboardScreenAnalytics,
    private val appNavigator: AppNavigator,
    private val cache: AvailableFundsDashboardCache,
    private val mapper: AvailableFundsDashboardViewEntityMapper,
    private val moduleNavigator: ModuleNavigator,
    private val repository: AvailableFundsDashboardRepository,
    private val userStateHolder: UserStateHolder,
    private val cartStateHolder: CartStateHolder,
    private val cartStateChanger: CartStateChanger,
) : BaseViewModel() {

    /**
     * One-off events for the view, kept apart from uiState, which holds the current screen state.
     */
    val events = VelvarenLiveEvent<AvailableFundsDashboardEvent>()

    /**
     * The state starts as InitUiState. Each mini-cart emission re-runs applyCartState, which
     * changes nothing until content has been shown.
     */
    val uiState = VelvarenMediatorLiveData<AvailableFundsDashboardUiState>().apply {
        value = AvailableFundsDashboardUiState.InitUiState

        addSource(cartStateHolder.observeMiniCart().asLiveData()) {
            applyCartState()
        }
    }

    /**
     * Holds the data-load and cart-operation subscriptions so they can all be released in
     * onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each call starts a new subscription and adds it to disposables without disposing of earlier
     * ones.
     */
    fun fetchData() {
        val availableFundsObservable = repository.getAvailableFunds()
        val recommendedProductsObservable = repository.getRecommendedProducts()

        // zip pairs the nth item of each stream, so nothing is emitted until both repositories
        // have produced a value. startWith makes the first emission Loading, so the loading state
        // is set before any result arrives.
        val dashboardResultsObservable = Observable.zip(
            availableFundsObservable,
            recommendedProductsObservable,
        ) { availableFundsResource, recommendedProductsResource ->
            AvailableFundsDashboardResult(
                availableFunds = availableFundsResource,
                recommendedProducts = recommendedProductsResource,
            )
        }.toResourceObservable()
            .startWith(Resource.loading())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                resource.ifLoading(::onLoading)
                // The Resource decides which handler runs, and the main-thread observeOn above
                // allows the LiveData value to be set directly.
                resource.ifData(::onResult)
                resource.ifError(::onError)
            }

        disposables.add(dashboardResultsObservable)
    }

    private fun onLoading() {
        uiState.value = AvailableFundsDashboardUiState.LoadingUiState
    }

    /**
     * Only the available-funds resource decides the outcome. Recommended products are passed on as
     * whatever data they hold, which may be null. An error in the funds resource opens the error
     * screen, while a recommendations error alone does not.
     */
    private fun onResult(result: AvailableFundsDashboardResult) {
        result.availableFunds.ifData { settings ->
            onSettingsLoaded(settings, result.recommendedProducts.data)
        }
        result.availableFunds.ifError(::onError)
    }

    private fun onSettingsLoaded(
        settings: AvailableFundsInitialSettings,
        recommendedProducts: List<RecommendedProduct>?,
    ) {
        // The funds are cached before the screen state is chosen, so trackFundsLoaded can see them
        // later when history is opened.
        cache.accept(settings.funds)
        when (settings.isEmpty) {
            true -> {
                showEmptyState(settings)
            }
            false -> {
                onContentState(settings, recommendedProducts)
            }
        }
        // Runs after either branch, so the intro check happens whether or not the user has funds.
        showIntroIfNeeded()
    }

    /**
     * Builds the content view entity and wires each click callback back into this view model. The
     * content state is set before the analytics calls, so a tracking call cannot delay it.
     */
    private fun onContentState(
        settings: AvailableFundsInitialSettings,
        recommendedProducts: List<RecommendedProduct>?,
    ) {
        val viewEntity = mapper(
            initialSettings = settings,
            recommendedProducts = recommendedProducts,
            onRecommendedProductClick = ::onRecommendedProductClicked,
            onTopUpFundsClick = ::onAddFundsClicked,
            onExpiringFundsClick = {
                onExpiringFundsClicked(settings)
            },
            onHistoryItemClick = ::onHistoryItemClicked,
            onOperationsHistoryClick = ::onOperationsHistoryClicked,
            onAddToCartClick = ::onAddToCartClicked,
            onEmptyActionClick = ::onEmptyActionClicked,
            onPayWithFundsClick = ::onPayWithFundsClicked,
        )

        uiState.value = AvailableFundsDashboardUiState.ShowContentUiState(viewEntity)

        trackFundsView(settings.funds)

        // Null or empty recommendation lists produce no view events. See
        // trackRecommendationsShown.
        trackRecommendationsShown(recommendedProducts)
    }

    /**
     * The empty state takes only the top-up click and the footer title. No recommendations or cart
     * flags are involved, so applyCartState skips this state.
     */
    private fun showEmptyState(settings: AvailableFundsInitialSettings) {
        uiState.value = AvailableFundsDashboardUiState.EmptyUiState(
            onTopUpFundsClick = ::onEmptyAddFundsClicked,
            footerTitle = settings.footerTitle,
        )
    }

    private fun onError(error: AppError) {
        appNavigator.openAppError(error)
    }

    /**
     * The sheet gets the formatted amount label, while analytics gets the raw amount together with
     * the operation type.
     */
    private fun showOperationDetails(
        params: ClickAvailableHistoryItemParams,
    ) {
        events.postValue(
            AvailableFundsDashboardEvent.OpenOperationDetailsSheet(
                operationId = params.operationId,
                operationTitle = params.operationTitle,
                operationIcon = params.operationIcon,
                operationDateTime = params.operationDateTime,
                operationAmount = params.operationAmountLabel,
                operationType = params.operationType,
            ),
        )

        analytics.dashboard.onOperationSelected(
            params.operationType,
            params.operationAmount,
        )
    }

    /**
     * Single entry point for user actions, whether they come from the view or from the private
     * click callbacks below. Most branches post an event or navigate. OpenRecommendedProduct opens
     * the product without the tracking that onRecommendedProductClicked adds.
     */
    fun dispatchAction(action: AvailableFundsDashboardAction) {
        when (action) {
            is AvailableFundsDashboardAction.OpenAddFundsSheetAction -> {
                openTopUpFundsSheet()
            }
            is AvailableFundsDashboardAction.OpenExpiringFundsSheetAction -> {
                showExpiringFundsSheet(action.settings)
            }
            is AvailableFundsDashboardAction.OpenOperationsHistoryAction -> {
                openOperationsHistory()
            }
            is AvailableFundsDashboardAction.OpenOperationDetailsSheetAction -> {
                showOperationDetails(action.params)
            }
            is AvailableFundsDashboardAction.OpenInfoScreenAction -> {
                openInfoScreen(
                    type = action.type,
                    screenTitle = action.title,
                )
            }
            is AvailableFundsDashboardAction.OpenRegulationsAction -> {
                openRegulations(
                    regulationsUrl = action.regulations,
                    screenTitle = action.title,
                )
            }
            is AvailableFundsDashboardAction.OpenRecommendedProduct -> {
                appNavigator.openProduct(action.productId)
            }
            is AvailableFundsDashboardAction.OpenPayWithAvailableFundsSheetAction -> {
                openPayWithAvailableFunds()
            }
            is AvailableFundsDashboardAction.OpenProductAddedToCartSnackBar -> {
                showAddToCartSnackBar()
            }
        }
    }

    /**
     * Reports the remaining funds amount each time content is shown.
     */
    private fun trackFundsView(funds: AvailableFunds) {
        analytics.dashboard.onFundsValueShown(
            funds.remainingFunds.amount,
        )
    }

    private fun onAddFundsClicked() {
        dispatchAction(AvailableFundsDashboardAction.OpenAddFundsSheetAction)
    }

    private fun onExpiringFundsClicked(settings: AvailableFundsInitialSettings) {
        dispatchAction(AvailableFundsDashboardAction.OpenExpiringFundsSheetAction(settings = settings))
    }

    private fun onHistoryItemClicked(params: ClickAvailableHistoryItemParams) {
        dispatchAction(AvailableFundsDashboardAction.OpenOperationDetailsSheetAction(params = params))
    }

    private fun onOperationsHistoryClicked() {
        dispatchAction(AvailableFundsDashboardAction.OpenOperationsHistoryAction)
    }

    /**
     * The empty-state button takes the same path as the top-up button in content.
     */
    private fun onEmptyAddFundsClicked() {
        dispatchAction(AvailableFundsDashboardAction.OpenAddFundsSheetAction)
    }

    private fun onPayWithFundsClicked() {
        dispatchAction(AvailableFundsDashboardAction.OpenPayWithAvailableFundsSheetAction)
    }

    private fun onEmptyActionClicked() {
        // Do nothing
    }

    private fun openRegulations(regulationsUrl: String, screenTitle: String) {
        events.postValue(
            AvailableFundsDashboardEvent.OpenRegulationsView(
                url = regulationsUrl,
            ),
        )

        analytics.dashboard.onInfoClicked()
    }

    /**
     * Public so the view can open the top-up sheet directly. The click is tracked before the event
     * is posted.
     */
    fun openTopUpFundsSheet() {
        analytics.dashboard.onAddFundsClicked()
        events.postValue(AvailableFundsDashboardEvent.OpenTopUpFundsSheet)
    }

    /**
     * The intro sheet is posted only when the user state reports that the session was not
     * restored.
     */
    private fun showIntroIfNeeded() {
        if (!userStateHolder.isSessionRestored) {
            events.postValue(AvailableFundsDashboardEvent.OpenAvailableFundsIntroSheet)
        }
    }

    /**
     * The elvis return leaves the whole method when expiringFunds is null, so no sheet event is
     * posted in that case.
     */
    private fun showExpiringFundsSheet(settings: AvailableFundsInitialSettings) {
        events.postValue(
            AvailableFundsDashboardEvent.OpenExpiringFundsSheet(
                settings.funds.remainingFunds,
                settings.funds.expiringFunds ?: return,
            ),
        )
    }

    /**
     * Tracking happens first, but navigation to history goes ahead whether or not tracking logs
     * anything.
     */
    private fun openOperationsHistory() {
        trackFundsLoaded()
        moduleNavigator.showHistory()
    }

    /**
     * The history click is tracked only when the cache's navigation flag is set. Otherwise an info
     * line is logged and analytics is skipped.
     */
    fun trackFundsLoaded() {
        val navigationFlag = cache.getNavigationFlag()
        if (navigationFlag.not()) {
            Timber.i("Available funds were not loaded yet.")
            return
        }
        analytics.dashboard.onHistoryClicked()
    }

    private fun openPayWithAvailableFunds() {
        analytics.dashboard.onPayByFundsClicked()
        events.postValue(
            AvailableFundsDashboardEvent.OpenPayAvailableFundsSheet,
        )
    }

    /**
     * The item index is sent to analytics before the product screen opens.
     */
    private fun onRecommendedProductClicked(itemIndex: Int, product: RecommendedProduct) {
        trackProductOpen(itemIndex, product)
        appNavigator.openProduct(
            product.productId,
        )
    }

    private fun trackProductOpen(index: Int, product: RecommendedProduct) {
        analytics.selectProduct.trackRecommendedProductSelected(index, product)
    }

    private fun openInfoScreen(type: InfoScreenType, screenTitle: String) {
        appNavigator.openInfoScreen(
            type,
            screenTitle,
        )

        analytics.dashboard.onInfoClicked()
    }

    /**
     * forEachIndexed passes each position and product to the viewed tracker. For a list of three
     * items it makes calls for indices 0, 1 and 2.
     */
    private fun trackRecommendationsShown(recommendedProducts: List<RecommendedProduct>?) {
        if (recommendedProducts.isNullOrEmpty()) {
            return
        }
        recommendedProducts.forEachIndexed(analytics.selectProduct::trackRecommendedProductViewed)
    }

    /**
     * Maps a recommendation to cart analytics data with the PRODUCT context. The value 1 is fixed
     * in the sixth position, and it is sent as promoCodes when adding to the cart.
     */
    private fun RecommendedProduct.toHadoopEventData(): CartHadoopEventData {
        return CartHadoopEventData(
            productId,
            CartEventContext.PRODUCT,
            cartItemId,
            merchantId,
            price.money,
            1,
            title,
        )
    }

    /**
     * The cast returns early for every state except content, so cart changes during loading or the
     * empty state are ignored. For a product item whose cartItemId is now in the cart, isInCart
     * becomes true; other item types are kept as they are. uiState is reassigned even when
     * recommendedItems is null.
     */
    private fun applyCartState() {
        val currentState = uiState.value as? AvailableFundsDashboardUiState.ShowContentUiState ?: return
        val currentViewEntity = currentState.viewEntity
        val currentItems = currentState.viewEntity.recommendedItems
        val updatedItems = currentItems?.map { item ->
            when (item) {
                is RecommendedProductUiState -> item.copy(
                    isInCart = cartStateHolder.containsItem(item.cartItemId),
                )
                else -> item
            }
        }
        uiState.value = currentState.copy(
            viewEntity = currentViewEntity.copy(
                recommendedItems = updatedItems,
            ),
        )
    }

    /**
     * Toggles cart membership based on the state at click time. An item already in the cart is
     * removed and tracked as a removal. Otherwise it is added, which then tracks the addition and
     * shows the snackbar. The isInCart flag is updated later through the mini-cart source in
     * uiState.
     */
    private fun onAddToCartClicked(index: Int, product: RecommendedProduct) {
        val cartItemId = product.cartItemId
        val cartItem = LocalCartItem.from(cartItemId)
        if (cartStateHolder.containsItem(cartItemId)) {
            cartStateChanger.removeItem(cartItem).subscribeCartOperation {
                trackRecommendationClick(index = index, product = product)
            }
        } else {
            cartStateChanger.addItems(
                items = arrayOf(cartItem),
                promoCodes = listOf(product.toHadoopEventData()),
            ).subscribeCartOperation {
                onProductAddedToCart(index = index, product = product)
            }
        }
    }

    /**
     * Analytics is sent before the snackbar action is dispatched.
     */
    private fun onProductAddedToCart(index: Int, product: RecommendedProduct) {
        trackAddToCart(index, product)
        dispatchAction(AvailableFundsDashboardAction.OpenProductAddedToCartSnackBar)
    }

    private fun showAddToCartSnackBar() {
        events.postValue(AvailableFundsDashboardEvent.OpenAddProductToCartSnackBar)
    }

    private fun trackAddToCart(index: Int, product: RecommendedProduct) {
        analytics.addToCart.onRecommendedProductAdded(index, product)
    }

    /**
     * Shared handling for cart results on the main thread. Success runs the caller's onSuccess. A
     * CartOperationResult.Error shows its message as a snackbar. A stream failure is wrapped in
     * UnknownAppError and opens the error screen.
     */
    private fun Single<CartOperationResult<MiniCart>>.subscribeCartOperation(onSuccess: () -> Unit) {
        val disposable = this
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    when (result) {
                        is CartOperationResult.Success -> {
                            result.value.also { cart ->
                                onSuccess()
                            }
                        }
                        is CartOperationResult.Error -> {
                            val error = result.message
                            events.postValue(
                                AvailableFundsDashboardEvent.DisplaySnackBar(
                                    message = error.toLabel(),
                                ),
                            )
                        }
                    }
                },
                { error ->
                    appNavigator.openAppError(UnknownAppError(error))
                },
            )
        // Stored with the other subscriptions so a pending cart call is disposed when the view
        // model is cleared.
        disposables.add(disposable)
    }

    /**
     * Called only after a successful removal, and it reports to the removeFromCart tracker.
     */
    private fun trackRecommendationClick(index: Int, product: RecommendedProduct) {
        analytics.removeFromCart.trackRecommendedProductRemoved(
            index,
            product,
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending load and cart subscription, so their callbacks no longer
        // touch uiState or events after the view model is gone.
        disposables.clear()
    }

    companion object
}
