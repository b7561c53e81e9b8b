/*
 * Runs the home screen. It loads home content, builds the list the UI shows from an optional info
 * banner and the box entities, and sends navigation and popover events to the UI. loadHome feeds a
 * Resource flow into the loading, success and error handlers, which switch the loading flag and
 * the greeting progress. Successful boxes go to the box entity provider, and each change in its
 * entities rebuilds the home list. Lifecycle callbacks start the info-popup subscription on create
 * and the popover subscription on start, and remove popover state on stop. Every outgoing event
 * passes through send into one channel, which the UI reads as a flow.
 */
package com.velvaren.syvazo.browser.viewmodel

import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.browser.model.HomeWithBanner
import com.velvaren.syvazo.browser.popover.HomePopoverUiState
import com.velvaren.syvazo.browser.usecase.LoadHomeScreen
import com.velvaren.syvazo.browser.usecase.SaveUserSessionConfig
import com.velvaren.syvazo.cms.analytics.BoxAnalytics
import com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.cms.viewmodel.BoxActionsHandler
import com.velvaren.syvazo.cms.viewmodel.BoxViewEntitiesProvider
import com.velvaren.syvazo.cms.viewmodel.CategoryParams
import com.velvaren.syvazo.common.analytics.BannerAnalyticsRepository
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.navigation.event.OpenBoxDestination
import com.velvaren.syvazo.common.popover.PopoverAction
import com.velvaren.syvazo.common.popover.ShortcutsPopoverType
import com.velvaren.syvazo.common.subscription.LoadSubscriptionProfile
import com.velvaren.syvazo.common.view.infopopupwidget.InfoPopUpWidgetViewEntity
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.ads.AdScreen
import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.popover.FundsMessage
import com.velvaren.syvazo.common.popover.PopoverCloseType
import com.velvaren.syvazo.greeting.cache.GreetingCache
import com.velvaren.syvazo.greeting.viewmodel.GreetingProgress
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.infopopup.widget.InfoPopUpWidgetProvider
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenMediatorLiveData
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.HomeAnalytics
import com.velvaren.syvazo.ixlera_analytics.survey.SurveyTrigger
import com.velvaren.syvazo.userstate.UserStateChanger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Also a DefaultLifecycleObserver, so it must be added to a lifecycle owner. Otherwise the info
 * popup and popover subscriptions, screen tracking and the survey trigger never run.
 */
@KoinViewModel
internal class HomeViewModel(
    boxAnalytics: BoxAnalytics,
    private val analytics: HomeAnalytics,
    private val bannerAnalyticsRepository: BannerAnalyticsRepository,
    private val cache: GreetingCache,
    private val toggleBoxProductInCart: ToggleBoxProductInCart,
    private val changer: UserStateChanger,
    private val greetingProgress: GreetingProgress,
    private val infoPopup: InfoPopUpWidgetProvider,
    private val loadHomeScreen: LoadHomeScreen,
    private val loadSubscriptionProfile: LoadSubscriptionProfile,
    private val popover: HomePopover,
    private val surveyTrigger: SurveyTrigger,
    private val tabsCoordinator: TabsSliderCoordinator,
    private val userStateTracker: HomeUserStateTracker,
    saveUserSessionConfig: SaveUserSessionConfig
) : AutoDisposableViewModel(), KoinComponent, DefaultLifecycleObserver {

    /**
     * Holds the banner from the last successful load and stays null until one arrives. It is only
     * overwritten with a non-null banner, so a later load without a banner keeps the previous one.
     */
    private val bannerState = MutableStateFlow<InfoBannerUiState?>(null)

    private val loadingState = MutableStateFlow(false)
    private val loadingStateFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Mixed list for the UI, with the banner first and box entities after it.
     */
    private val homeItems = VelvarenMediatorLiveData<List<Any>>()
    private val infoPopUpLiveData = VelvarenLiveData<InfoPopUpWidgetViewEntity>()
    /**
     * Injected lazily through Koin, with null and this view model as its parameters.
     */
    private val boxEntitiesProvider: BoxViewEntitiesProvider by inject { parametersOf(null, this) }
    /**
     * Holds the info-popup subscription, which lasts until onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept apart because it is cleared on every onStop, so that observePopover in the next onStart
     * does not stack subscriptions.
     */
    private val popoverDisposables = CompositeDisposable()

    init {
        // Every change to the box entities rebuilds the whole home list.
        homeItems.addSource(boxEntitiesProvider.entities) { updateHomeItems() }
        saveUserSessionConfig.refreshConfigIfSignedIn()
    }

    /**
     * A channel created without a capacity is a rendezvous channel, so each send suspends until
     * the UI collects the event. receiveAsFlow hands each event to only one collector.
     */
    private val navigationChannel = Channel<NavigationEvent>()
    private val navigationEvents = navigationChannel.receiveAsFlow()
    /**
     * Read again on each access, so it reflects the shortcuts manager at call time.
     */
    private val popoverState: HomePopoverUiState? get() = popover.managers.shortcuts.getUiState()
    /**
     * Box clicks and actions come back into this view model through send, under the HOME listing
     * and list sources.
     */
    private val boxActionsHandler = BoxActionsHandler(
        analytics = boxAnalytics,
        boxSource = BoxListingSource.HOME,
        disposer = this,
        listSource = ListSource.HOME,
        onEvent = ::send,
        tabsCoordinator = tabsCoordinator,
        toggleBoxProductInCart = toggleBoxProductInCart
    )

    fun getLoadingStateFlow() = loadingStateFlow

    fun getNavigationFlow() = navigationEvents
    fun getInfoPopUpLiveData() = infoPopUpLiveData
    fun getHomePopoverState() = popoverState
    fun getHomeLiveData() = homeItems
    fun isPopoverShowing(): Boolean = popover.notifier.pendingPopover

    /**
     * The user state is saved first so that refreshIfNeeded can later detect a change. Home data
     * and the subscription profile then load independently.
     */
    fun loadHome() {
        userStateTracker.saveState()
        loadHomeData()
        refreshSubscriptionProfile()
    }

    /**
     * onStart emits a loading value before the use case emits anything, so the progress UI starts
     * at once. Each call launches a separate collection in viewModelScope.
     */
    private fun loadHomeData() {
        loadHomeScreen()
            .onStart { emit(Resource.loading()) }
            .onEach { resource ->
                resource.ifLoading { onLoading() }
                resource.ifData { onLoadSuccess(it) }
                resource.ifError { onLoadFailure(it) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only the coupon center type is tracked, and all other shortcut types are ignored. The two
     * methods below follow the same rule.
     */
    fun handleCouponCenterOpen(type: ShortcutsPopoverType) {
        if (type == ShortcutsPopoverType.COUPON_CENTER) {
            popover.analytics.trackPopoverOpened()
        }
    }

    fun handleCouponCenterClose(type: ShortcutsPopoverType, closeType: PopoverCloseType) {
        if (type == ShortcutsPopoverType.COUPON_CENTER) {
            popover.analytics.trackPopoverClosed(closeType)
        }
    }

    fun handleCouponCenterDismiss(type: ShortcutsPopoverType) {
        if (type == ShortcutsPopoverType.COUPON_CENTER) {
            popover.analytics.trackPopoverDismissed()
        }
    }

    fun trackScreenView() {
        analytics.onHomeViewed()
    }

    /**
     * Values are posted from the main thread into LiveData for the UI.
     */
    private fun observeInfoPopUp() {
        infoPopup.observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { infoPopUpLiveData.postValue(it) }
            .run(disposables::add)
    }

    /**
     * A failure is only logged, and in RxJava it ends this subscription until the next onStart
     * subscribes again.
     */
    private fun observePopover() {
        popover.observer.observe()
            .subscribe(
                ::onPopoverDetailsReceived,
                ::onPopoverDetailsFailed
            )
            .run(popoverDisposables::add)
    }

    private fun showAccountTutorial() {
        send(HomeEvent.TriggerAccountTutorialPopover)
    }

    /**
     * Analytics fire only for active messages, but the message is marked as read either way, with
     * an empty id when the id is null.
     */
    private fun onFundsInfoReceived(action: PopoverAction.ShowFundsInfo) {
        val info = action.message
        if (info.isActive) popover.analytics.trackFundsPopoverShown(info)
        changer.markMessageAsRead(info.id.orEmpty())
        val fundsPopoverState = popover.factories.home.fundsPopover(
            model = info,
            onCloseClick = { _, message -> handleFundsInfo(message) },
            onActionButtonClick = { details -> onFundsMessageActionClick(details) }
        )
        send(HomeEvent.OpenFundsPopover(fundsPopoverState))
    }

    /**
     * The action always navigates to the message destination, while tracking happens only for
     * active messages.
     */
    private fun onFundsMessageActionClick(details: FundsMessage) {
        if (details.isActive) popover.analytics.trackFundsPopoverAction(details)
        send(HomeEvent.OpenDestination(details.destination))
    }

    private fun handleFundsInfo(details: FundsMessage) {
        if (details.isActive) popover.analytics.trackFundsPopoverClicked(details)
    }

    /**
     * The error is sent to the UI, and progress and loading are stopped as they are on success.
     */
    private fun onLoadFailure(error: AppError) {
        send(HomeEvent.OpenLoadError(error))

        greetingProgress.finish()
        loadingState.value = false
    }

    /**
     * The banner is set before showBoxes, so the rebuild caused by the new box entities can
     * include it. The info popup is reset on each successful load.
     */
    private fun onLoadSuccess(data: HomeWithBanner) = with(data) {
        infoBanner?.let { banner -> bannerState.value = banner }
        infoPopup.reset()

        showBoxes(home.boxes)
        cache.save(home.greeting)
        greetingProgress.finish()
        loadingState.value = false
    }

    private fun onPopoverDetailsFailed(throwable: Throwable) {
        Timber.e(throwable, "An error occurred while receiving popover details.")
    }

    /**
     * NoPopover and DisplayMissingBenefitsInfo deliberately do nothing here.
     */
    private fun onPopoverDetailsReceived(action: PopoverAction) {
        when (action) {
            is PopoverAction.NoPopover -> Unit
            is PopoverAction.ShowAccountTutorial -> showAccountTutorial()
            is PopoverAction.DisplayMissingBenefitsInfo -> Unit
            is PopoverAction.ShowFundsInfo -> onFundsInfoReceived(action)
            is PopoverAction.ShowShortcutsInfo -> onShortcutsPopoverReceived(action.type)
        }
    }

    /**
     * An action click is tracked as opening the coupon center. It then navigates to that type's
     * destination and clears the shortcut state.
     */
    private fun onShortcutsPopoverActionClick(type: ShortcutsPopoverType) {
        handleCouponCenterOpen(type)
        val destination = popover.managers.shortcuts.destinationFor(type)
        send(OpenBoxDestination(destination))
        popover.managers.shortcuts.clear()
    }

    /**
     * Stops the greeting progress, drops both subscription sets and resets slider tabs before the
     * base class clears.
     */
    override fun onCleared() {
        greetingProgress.reset()
        disposables.clear()
        popoverDisposables.clear()
        boxActionsHandler.resetTabs()
        super.onCleared()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        observeInfoPopUp()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        observePopover()
        trackScreenView()
        triggerSurveyOnHomeVisit()
    }

    /**
     * Box views are tracked, then the popover subscription and the notifier and shortcut state are
     * dropped, so each start begins without a popover.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        boxActionsHandler.sliderBoxHandler.trackIxleraBoxViews()
        popoverDisposables.clear()
        popover.notifier.reset()
        popover.managers.shortcuts.clear()
    }

    /**
     * A BACKGROUND close is ignored entirely, so the popover stays shown and its state stays kept.
     * Other close types are tracked, hide the popover and clear its state.
     */
    private fun onShortcutsPopoverCloseClick(shortcutsType: ShortcutsPopoverType, closeType: PopoverCloseType) {
        if (closeType == PopoverCloseType.BACKGROUND) return
        handleCouponCenterClose(shortcutsType, closeType)
        send(HomeEvent.HideShortcutsPopover)
        popover.managers.shortcuts.clear()
    }

    fun resetHomePopovers() {
        popover.managers.shortcuts.clear()
        popover.notifier.clearAndNotify()
    }

    /**
     * The manager stores the popover state before the event is sent, so the UI can read it through
     * getHomePopoverState when it handles the event.
     */
    private fun onShortcutsPopoverReceived(type: ShortcutsPopoverType) {
        val shortcutsPopoverState = popover.factories.home.createPopover(
            type = type,
            onCloseClick = { popoverType, closeType -> onShortcutsPopoverCloseClick(popoverType, closeType) },
            onActionClick = { popoverType -> onShortcutsPopoverActionClick(popoverType) }
        )
        popover.managers.shortcuts.show(type, shortcutsPopoverState)
        send(HomeEvent.ShowShortcutsPopover(type))
    }

    fun onShortcutsPopoverHidden(type: ShortcutsPopoverType) {
        popover.managers.shortcuts.markShortcutsPopoverShown(type)
    }

    /**
     * The two rectangles are passed to the factory to build the tutorial popover state. The
     * tutorial is marked as shown right after the open event is sent.
     */
    fun showAccountTutorialPopover(favouritesRect: Rect, accountRect: Rect) {
        val accountTutorialPopoverState = popover.factories.accountTutorial.createUiState(
            favouritesRect,
            accountRect,
        )
        send(
            HomeEvent.OpenAccountTutorialPopover(data = accountTutorialPopoverState)
        )
        popover.managers.accountTutorial.markTutorialShown()
    }

    /**
     * With no banner and no entities the posted list is empty.
     */
    private fun updateHomeItems() {
        homeItems.postValue(buildList {
            bannerState.value?.let { banner -> add(banner) }
            addAll(boxEntitiesProvider.entities.value.orEmpty())
        })
    }

    /**
     * Errors are logged and swallowed, so a failed profile load never reaches the UI.
     */
    fun refreshSubscriptionProfile() {
        loadSubscriptionProfile()
            .catch { Timber.e(it, "Loading subscription profile finished with error.") }
            .launchIn(viewModelScope)
    }

    /**
     * Reloads only when the tracker reports a user state change since the last saveState.
     */
    fun refreshIfNeeded() {
        if (userStateTracker.hasChanged) {
            loadHome()
        }
    }

    /**
     * A new coroutine is launched for each event, so callers never block while the channel waits
     * for a collector.
     */
    fun send(event: NavigationEvent) {
        viewModelScope.launch { navigationChannel.send(event) }
    }

    /**
     * The home banner analytics config is copied with hasTabBar forced to true, and actions are
     * built with empty category params.
     */
    private fun showBoxes(boxesList: BoxesList) {
        boxEntitiesProvider.loadWithBoxesList(
            boxes = boxesList,
            bannerAnalyticsConfig = bannerAnalyticsRepository.homeConfig().copy(hasTabBar = true),
            actions = boxActionsHandler.withParams(CategoryParams.empty).buildActions(),
            adScreen = AdScreen.HomeAdScreen,
            hadoopPageType = BoxPageType.HOMEPAGE
        )
    }

    private fun triggerSurveyOnHomeVisit() {
        viewModelScope.launch { surveyTrigger.onHomeScreenVisited() }
    }

    /**
     * Starts the greeting progress and raises the loading flag. Success and failure both undo
     * these.
     */
    private fun onLoading() {
        greetingProgress.start()
        loadingState.value = true
    }
}
