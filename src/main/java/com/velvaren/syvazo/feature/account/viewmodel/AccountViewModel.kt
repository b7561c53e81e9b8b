/*
 * Drives the account screen. It turns each AccountAction either into a load of one section or into
 * a one-shot event. Each load collects a use-case flow and writes every emission into the single
 * MutableStateFlow through the bind helpers. That collection runs in viewModelScope plus
 * userStateJob, so reloadUserState can cancel all section collections at once before starting new
 * ones. Events go out through two rendezvous channels exposed as flows. Recommended products take
 * a detour: they are handed to a box entities provider, whose LiveData is observed forever and fed
 * back into the UI state, and onCleared must detach that observer.
 */
package com.velvaren.syvazo.feature.account.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.barcode.BarcodeState
import com.velvaren.syvazo.cms.analytics.BoxAnalytics
import com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.cms.viewmodel.BoxActionsHandler
import com.velvaren.syvazo.cms.viewmodel.BoxViewEntitiesProvider
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.account.recommended.AccountRecommendedProducts
import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.UnknownAppError
import com.velvaren.syvazo.domain.order.online.cancel.CancelOrderMetadata
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.feature.account.AccountDefaults
import com.velvaren.syvazo.feature.account.state.AccountUiState
import com.velvaren.syvazo.feature.account.state.RecommendedProductsUiState
import com.velvaren.syvazo.feature.account.state.bindAvailableFunds
import com.velvaren.syvazo.feature.account.state.bindBenefits
import com.velvaren.syvazo.feature.account.state.bindOrders
import com.velvaren.syvazo.feature.account.state.bindPendingProductReviews
import com.velvaren.syvazo.feature.account.state.bindPremiumBanner
import com.velvaren.syvazo.feature.account.state.bindSavings
import com.velvaren.syvazo.feature.account.state.bindFavouritesPreview
import com.velvaren.syvazo.feature.account.state.clearAccountState
import com.velvaren.syvazo.feature.account.state.currentPremiumBanner
import com.velvaren.syvazo.feature.account.state.updateRecentItems
import com.velvaren.syvazo.feature.account.state.updateToolbarBarcode
import com.velvaren.syvazo.feature.account.state.withToolbar
import com.velvaren.syvazo.feature.account.usecase.AccountUseCases
import com.velvaren.syvazo.feature.account.view.AccountAction
import com.velvaren.syvazo.feature.tooltip.action.TooltipActionDetailsSheetArgs
import com.velvaren.syvazo.platformanalytics.BarcodeConnectionAvailabilityAnalytics
import com.velvaren.syvazo.ui.lists.slider.model.TabsSliderUiState
import com.velvaren.syvazo.userstate.UserSignedIn
import com.velvaren.syvazo.userstate.UserSignedOut
import com.velvaren.syvazo.userstate.UserStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.await
import org.koin.android.annotation.KoinViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Koin supplies the constructor dependencies. KoinComponent lets the view model inject boxEntities
 * lazily, and DefaultLifecycleObserver makes onCreate start the first reloadUserState once the
 * view model is registered with a lifecycle owner.
 */
@KoinViewModel
class AccountViewModel(
    private val analyticsHandler: AccountAnalyticsHandler,
    private val barcodeAnalytics: BarcodeConnectionAvailabilityAnalytics,
    private val factories: AccountFactories,
    private val useCases: AccountUseCases,
    private val userStateHolder: UserStateHolder,
    boxAnalytics: BoxAnalytics,
    private val toggleBoxProductInCart: ToggleBoxProductInCart,
    private val tabsCoordinator: TabsSliderCoordinator,
) : AutoDisposableViewModel(), KoinComponent, DefaultLifecycleObserver {

    // Connection availability is reported only once per view model.
    private var barcodeAnalyticsSent: Boolean = false

    /**
     * RENDEZVOUS means there is no buffer: each send suspends in its own launched coroutine until
     * a collector receives it. receiveAsFlow hands each event to exactly one collector.
     */
    private val eventChannel = Channel<AccountEvent>(Channel.RENDEZVOUS)
    val eventFlow: Flow<AccountEvent> = eventChannel.receiveAsFlow()

    /**
     * Kept apart from eventChannel because it carries NavigationEvent values raised by
     * boxActionsHandler rather than AccountEvent values.
     */
    private val boxEventChannel = Channel<NavigationEvent>(Channel.RENDEZVOUS)
    val boxEventFlow: Flow<NavigationEvent> = boxEventChannel.receiveAsFlow()

    /**
     * The signed-out state is shown until reloadUserState replaces it, whether or not the user is
     * signed in.
     */
    private val mutableUiState = MutableStateFlow(factories.createSignedOutState())
    val uiStateFlow: StateFlow<AccountUiState> = mutableUiState.asStateFlow()

    /**
     * The definition receives null and this view model as parameters. The lazy delegate is first
     * resolved in init, when tabsObserver is attached.
     */
    private val boxEntities: BoxViewEntitiesProvider by inject { parametersOf(null, this) }

    // Shows the first tabs slider among the box entities as the recommended products.
    private val tabsObserver = Observer<List<Any>?> { content ->
        val sliderState = content?.firstOrNull { it is TabsSliderUiState } as? TabsSliderUiState
        // If the content has no tabs slider, the state is left as it was, so a Loading or Error
        // recommended-products state stays on screen.
        if (sliderState != null) {
            mutableUiState.update { state ->
                state.withRecommendedProducts(RecommendedProductsUiState.Loaded(sliderState))
            }
        }
    }
    /**
     * Box clicks are turned into NavigationEvent values and routed to sendBoxEvent, and this view
     * model is passed in as the disposer. The same handler is asked for actions in
     * onRecommendedProductsSuccess and is reset in onCleared.
     */
    private val boxActionsHandler = BoxActionsHandler(
        analytics = boxAnalytics,
        boxSource = BoxListingSource.ACCOUNT,
        disposer = this,
        listSource = ListSource.ACCOUNT,
        onEvent = ::sendBoxEvent,
        tabsCoordinator = tabsCoordinator,
        toggleBoxProductInCart = toggleBoxProductInCart,
    )

    /**
     * The order action commands get ::send, so the events they raise reach the same eventChannel
     * as the events raised here.
     */
    private val commands = factories.commands.create(::send)

    /**
     * Used only by the recent-items coroutines. Any failure there is logged and ends in
     * clearAccountState, which is the same call that follows a successful clear.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "An error occurred while managing recent items.")
        mutableUiState.clearAccountState()
    }

    // Parent of the section flow collections; replaced on each user state reload.
    private var userStateJob: Job = SupervisorJob(viewModelScope.coroutineContext[Job])

    init {
        // observeForever ignores lifecycles, so the observer stays attached until onCleared
        // removes it.
        boxEntities.entities.observeForever(tabsObserver)
    }

    /**
     * Dispatches every action. Load actions start a collection, click actions mostly just send an
     * event, and ReloadOrders and RefundOrderConfirmation both go back through LoadOrders.
     */
    fun handleAction(action: AccountAction) {
        when (action) {
            AccountAction.AddFundsClick -> openAddAvailableFunds()
            is AccountAction.BenefitClick -> openBenefitDestination(action.destination)
            is AccountAction.CancelOrderConfirmation -> onCancelOrderConfirmation(action.metadata)
            AccountAction.LoadAvailableFunds -> onLoadAvailableFunds()
            AccountAction.LoadBarcode -> loadBarcode()
            AccountAction.LoadBenefits -> onLoadBenefits()
            AccountAction.LoadFavourites -> loadFavourites()
            AccountAction.LoadMessages -> loadMessages()
            AccountAction.LoadOrders -> onLoadOrders()
            AccountAction.LoadPendingReviews -> loadPendingReviews()
            AccountAction.LoadRecentItems -> loadRecentItemsContent()
            AccountAction.LoadRecommendedProducts -> loadRecommendedProducts()
            AccountAction.LoadSavings -> loadSavings()
            AccountAction.MoreAvailableFundsClick -> send(AccountEvent.OpenAvailableFunds)
            AccountAction.MoreBenefitsClick -> send(AccountEvent.OpenBenefitsZone)
            AccountAction.MoreOrdersClick -> send(AccountEvent.OpenOrdersHistory)
            AccountAction.OnClearRecentItems -> clearRecentItems()
            is AccountAction.OnFavouriteItemClick -> send(AccountEvent.OpenFavouriteList(action.id))
            AccountAction.OnFavouritesMoreClick -> send(AccountEvent.OpenFavouritesScreen)
            AccountAction.OnNotificationsClick -> send(AccountEvent.OpenNotificationsScreen)
            AccountAction.OnPremiumBannerClick -> onPremiumBannerClick()
            AccountAction.OnProductPendingReviewClick -> send(AccountEvent.OpenPendingProductReviews)
            is AccountAction.OnRecentItemClick -> onRecentItemClick(action.productId)
            AccountAction.OnRequestClearRecentItems -> send(AccountEvent.RequestClearRecentItems)
            AccountAction.OnSettingsClick -> send(AccountEvent.OpenSettingsScreen)
            AccountAction.OnSignedIn -> send(AccountEvent.OpenLoginScreen)
            is AccountAction.OrderDetailsClick -> send(AccountEvent.OpenOrderDetails(action.identifier))
            is AccountAction.OrderPrimaryActionClick -> commands.orderActions.onPrimaryActionClick(action)
            is AccountAction.OrderSecondaryActionClick -> commands.orderActions.onSecondaryActionClick(action)
            AccountAction.PayWithFundsClick -> openPayWithFunds()
            AccountAction.RefundOrderConfirmation -> onRefundConfirmation()
            AccountAction.ReloadOrders -> onReloadOrders()
            AccountAction.ReloadUserState -> reloadUserState()
            AccountAction.OnPullToRefresh -> onPullToRefresh()
            is AccountAction.OnSavingsTooltipClick -> openMessageSheet(action.tooltip)
            is AccountAction.MoreCouponsClick -> openAllCoupons()
        }
    }

    /**
     * The reload is started before the refreshing flag is set, and the indicator is hidden after a
     * fixed delay, not when the section loads finish.
     */
    private fun onPullToRefresh() {
        reloadUserState()

        mutableUiState.update { it.withRefreshing(true) }
        hideRefreshIndicatorWithDelay()
    }

    private fun openMessageBanner(destination: String) {
        // A blank destination produces no event, so a banner without a destination and without a
        // bottom sheet does nothing when clicked.
        if (destination.isBlank()) return

        send(
            AccountEvent.OpenMessageBannerDestination(
                Destination.fromString(destination),
            ),
        )
    }

    /**
     * Each call starts another collection that runs until the next user state reload or until
     * `viewModelScope` is cancelled.
     */
    private fun loadFavourites() {
        // Each emission updates the favourites preview in the state and is also passed to
        // analytics.
        useCases.favouritesPreview()
            .onEach { resource ->
                mutableUiState.bindFavouritesPreview(factories.favouritesPreview, resource)
                analyticsHandler.observeFavourites(resource)
            }
            .launchIn(viewModelScope + userStateJob)
    }

    /**
     * Loading and error states are written straight into the UI state. Data is not: it goes to
     * boxEntities, and the Loaded state only appears once tabsObserver sees a tabs slider in the
     * resulting entities.
     */
    private fun loadRecommendedProducts() {
        useCases.recommendedProducts()
            .onEach { resource ->
                resource.ifLoading { onRecommendedProductsLoading() }
                // A single resource is checked against all three branches, so whichever one
                // matches is the one that runs.
                resource.ifData { products -> onRecommendedProductsSuccess(products) }
                resource.ifError { error -> onRecommendedProductsError(error) }
            }
            .launchIn(viewModelScope + userStateJob)
    }

    private fun onRecommendedProductsError(error: AppError) {
        Timber.e(error.error, "An error occurred while loading recommended products.")
        mutableUiState.update { state ->
            state.withRecommendedProducts(RecommendedProductsUiState.Error)
        }
    }

    private fun onRecommendedProductsLoading() {
        mutableUiState.update { state ->
            state.withRecommendedProducts(RecommendedProductsUiState.Loading)
        }
    }

    /**
     * Does not touch mutableUiState itself. The loaded boxes reach the UI state later, through the
     * boxEntities LiveData and tabsObserver.
     */
    private fun onRecommendedProductsSuccess(products: AccountRecommendedProducts) {
        boxEntities.loadWithBoxesList(
            boxes = products.boxes,
            actions = boxActionsHandler.buildActions(),
            hadoopPageType = BoxPageType.PRODUCT,
        )
    }

    private fun onPremiumBannerClick() {
        // With no premium banner in the current state, the click is ignored and nothing is
        // tracked.
        val bannerState = mutableUiState.currentPremiumBanner() ?: return

        // Tracking happens before the choice below. A bottom sheet takes priority, and the plain
        // destination is used only when no sheet details exist.
        analyticsHandler.trackMessageBannerShown()

        val bottomSheetDetails = bannerState.bottomSheetDetails
        if (bottomSheetDetails != null) {
            openMessageSheet(bottomSheetDetails)
        } else {
            openMessageBanner(bannerState.destination)
        }
    }

    private fun openMessageSheet(details: TooltipActionDetails) {
        send(
            AccountEvent.OpenMessageBannerSheet(
                TooltipActionDetailsSheetArgs(details),
            ),
        )
    }

    private fun onRecentItemClick(productId: ProductId) {
        // The click is tracked before navigation is requested.
        analyticsHandler.trackProductClick(productId)
        send(AccountEvent.OpenRecentItem(productId))
    }

    private fun openAllCoupons() {
        analyticsHandler.trackScreenOpened()
        send(AccountEvent.OpenAllCoupons)
    }

    /**
     * Like the other loads, each call adds a collection without stopping earlier ones. Reloads and
     * refund confirmations therefore each add another one until the next reloadUserState cancels
     * userStateJob.
     */
    private fun onLoadOrders() {
        useCases.retrieveOrders()
            .onEach { retrieveOrdersResource ->
                mutableUiState.bindOrders(factories.orders, retrieveOrdersResource)
                analyticsHandler.observeRecentOrders(retrieveOrdersResource)
            }
            .launchIn(viewModelScope + userStateJob)
    }

    private fun onReloadOrders() {
        handleAction(AccountAction.LoadOrders)
    }

    private fun onRefundConfirmation() {
        handleAction(AccountAction.LoadOrders)
    }

    private fun openAddAvailableFunds() {
        send(AccountEvent.OpenAddAvailableFunds)
    }

    private fun openPayWithFunds() {
        send(AccountEvent.OpenPayWithAvailableFunds)
    }

    /**
     * The barcode state updates the toolbar on every emission, while the analytics step below
     * reacts only once.
     */
    private fun loadBarcode() {
        useCases.loadBarcodeState.observeBarcode()
            .onEach { barcodeState ->
                mutableUiState.updateToolbarBarcode(barcodeState)
                onBarcodeState(barcodeState)
            }
            .launchIn(viewModelScope + userStateJob)
    }

    private fun onBarcodeState(barcodeState: BarcodeState) {
        // The flag is never reset, so the first Loaded state reports connection availability once
        // for the whole life of the view model, even across user reloads.
        if (barcodeAnalyticsSent.not() && barcodeState is BarcodeState.Loaded) {
            barcodeAnalytics.onConnectionAvailabilityChecked()
            barcodeAnalyticsSent = true
        }
    }

    /**
     * Only data emissions rebuild the toolbar. Loading and error emissions leave the previous
     * toolbar in place.
     */
    private fun loadMessages() {
        useCases.messageSummary()
            .onEach { messagesSummaryResource ->
                messagesSummaryResource.ifData { messageSummary ->
                    mutableUiState.update { state ->
                        state.withToolbar(
                            toolbar = factories.toolbar.buildToolbar(messageSummary),
                        )
                    }
                }
            }
            .launchIn(viewModelScope + userStateJob)
    }

    /**
     * Called directly from reloadUserState, and only for a signed-in user, since no AccountAction
     * maps to it.
     */
    private fun onPremiumBannerLoad() {
        useCases.retrieveMessageBanner()
            .onEach { messageBannerResource ->
                mutableUiState.bindPremiumBanner(
                    resource = messageBannerResource,
                    factory = factories.premiumBanner,
                )
                analyticsHandler.observeBannerDetails(messageBannerResource)
            }
            .launchIn(viewModelScope + userStateJob)
    }

    private fun loadSavings() {
        useCases.accountSavings()
            .onEach { retrieveSavingsResource ->
                mutableUiState.bindSavings(
                    factory = factories.savings,
                    resource = retrieveSavingsResource,
                )
                analyticsHandler.observeSavings(retrieveSavingsResource)
            }
            .launchIn(viewModelScope + userStateJob)
    }

    /**
     * Public, and also reachable through refreshAvailableFunds and the LoadAvailableFunds action.
     * Each call adds a collection under the current userStateJob.
     */
    fun onLoadAvailableFunds() {
        useCases.retrieveAvailableFunds()
            .onEach { availableFundsResult ->
                mutableUiState.bindAvailableFunds(
                    factory = factories.availableFunds,
                    resource = availableFundsResult,
                )
                analyticsHandler.observeFundsResult(availableFundsResult)
            }
            .launchIn(viewModelScope + userStateJob)
    }

    fun onLoadBenefits() {
        useCases.retrieveBenefits()
            .onEach { retrieveBenefitsResource ->
                mutableUiState.bindBenefits(
                    factory = factories.benefits,
                    resource = retrieveBenefitsResource,
                )
            }
            .launchIn(viewModelScope + userStateJob)
    }

    private fun openBenefitDestination(destination: Destination) {
        send(AccountEvent.OpenBenefitDestination(destination))
    }

    private fun loadPendingReviews() {
        useCases.pendingReviews()
            .onEach { pendingReviewsResource ->
                mutableUiState.bindPendingProductReviews(
                    factory = factories.pendingReviews,
                    resource = pendingReviewsResource,
                )
                analyticsHandler.observePendingReviews(pendingReviewsResource)
            }
            .launchIn(viewModelScope + userStateJob)
    }

    private fun loadRecentItemsContent() {
        // Launched in viewModelScope without userStateJob, so reloadUserState does not cancel it.
        // await suspends on the Rx source, and any error it throws goes to exceptionHandler.
        viewModelScope.launch(exceptionHandler) {
            val recentItemsData = useCases.getRecentItems().await()
            val recentItemsUiState = factories.recentItems.create(recentItemsData)
            mutableUiState.updateRecentItems(recentItemsUiState)
            analyticsHandler.trackSliderContent(recentItemsData)
        }
    }

    private fun clearRecentItems() {
        // Runs on Dispatchers.Default. The state is still written through mutableUiState, whose
        // updates may come from any thread.
        viewModelScope.launch(exceptionHandler + Dispatchers.Default) {
            useCases.clearRecentItems.clear().await()
            Timber.i("Recent items cleared.")
            mutableUiState.clearAccountState()
        }
    }

    private fun onCancelOrderConfirmation(metadata: CancelOrderMetadata) {
        viewModelScope.launch {
            analyticsHandler.trackOrderCancelled(metadata)
            // The result of cancelOrder is captured instead of being thrown, so a failure becomes
            // an error event rather than reaching the scope.
            val cancelOrderResult = runCatching {
                useCases.cancelOrder(metadata.orderId)
            }
            // On success the orders are reloaded through LoadOrders, which adds another orders
            // collection. On failure the throwable is wrapped in UnknownAppError and sent as an
            // event.
            cancelOrderResult.onSuccess {
                reloadOrders()
            }
            cancelOrderResult.onFailure { throwable ->
                showApplicationError(throwable)
            }
        }
    }

    private fun showApplicationError(throwable: Throwable) {
        send(AccountEvent.ShowApplicationError(error = UnknownAppError(throwable)))
    }

    private fun reloadOrders() {
        handleAction(AccountAction.LoadOrders)
    }

    fun refreshAvailableFunds() {
        handleAction(AccountAction.LoadAvailableFunds)
    }

    /**
     * The old job is cancelled first, so collections tied to the previous user stop before the new
     * state is set. The replacement SupervisorJob is a child of viewModelScope's job: one failing
     * collection does not cancel its siblings, and clearing the view model still cancels them all.
     */
    private fun reloadUserState() {
        userStateJob.cancel()
        userStateJob = SupervisorJob(viewModelScope.coroutineContext[Job])
        // Signed-out users get the signed-out state and only the sections loaded after this when.
        // Signed-in users get a freshly built state plus messages, barcode, pending reviews,
        // savings and the premium banner.
        when (userStateHolder.userState) {
            UserSignedOut -> {
                mutableUiState.value = factories.createSignedOutState()
            }

            is UserSignedIn -> {
                mutableUiState.update {
                    factories.uiState.buildState()
                }

                handleAction(AccountAction.LoadMessages)
                handleAction(AccountAction.LoadBarcode)
                handleAction(AccountAction.LoadPendingReviews)
                handleAction(AccountAction.LoadSavings)
                onPremiumBannerLoad()
            }
        }

        // These six loads run for both user states. Recent items and recommended products are the
        // ones whose work is not fully tied to userStateJob.
        handleAction(AccountAction.LoadAvailableFunds)
        handleAction(AccountAction.LoadBenefits)
        handleAction(AccountAction.LoadFavourites)
        handleAction(AccountAction.LoadOrders)
        handleAction(AccountAction.LoadRecentItems)
        handleAction(AccountAction.LoadRecommendedProducts)
    }

    private fun hideRefreshIndicatorWithDelay() {
        viewModelScope.launch {
            // Each pull to refresh starts its own timer. If pulls overlap, the earliest timer to
            // finish sets refreshing back to false.
            delay(AccountDefaults.defaultDuration)
            mutableUiState.update { it.withRefreshing(false) }
        }
    }

    private fun send(event: AccountEvent) {
        // Launching a coroutine lets callers return at once while the rendezvous send waits for a
        // collector.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    private fun sendBoxEvent(event: NavigationEvent) {
        // Same pattern as send, but for box navigation events.
        viewModelScope.launch {
            boxEventChannel.send(event)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The first load happens here rather than in init, so nothing loads until a lifecycle
        // owner reaches its created state.
        reloadUserState()
    }

    override fun onCleared() {
        // Removing the observer is required because it was added with observeForever. The box tabs
        // are reset before the base class clears the view model.
        boxEntities.entities.removeObserver(tabsObserver)
        boxActionsHandler.resetTabs()
        super.onCleared()
    }
}
