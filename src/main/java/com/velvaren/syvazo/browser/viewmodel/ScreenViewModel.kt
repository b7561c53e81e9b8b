/*
 * Loads a CMS-defined screen by URI and turns its definition into toolbar state, box entities and
 * analytics tags, opening the page in an external browser when the load fails with an HTTP error.
 * load() subscribes to the browser repository on the main thread. Each data result passes through
 * renderDefinition, which updates the toolbar, hands the boxes to the injected entities provider
 * and then records analytics. Entities come back from the provider through the mediator source
 * added in init. Navigation events raised by box actions are queued on a channel. Lifecycle
 * callbacks show or hide the screen view tracker and flush slider view tracking.
 */
package com.velvaren.syvazo.browser.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.browser.repository.Browser
import com.velvaren.syvazo.clarity.usecase.SetClarityScreenNameTag
import com.velvaren.syvazo.cms.BoxActions
import com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.cms.viewmodel.BoxActionsHandler
import com.velvaren.syvazo.cms.viewmodel.BoxViewEntitiesProvider
import com.velvaren.syvazo.cms.viewmodel.CategoryParams
import com.velvaren.syvazo.common.analytics.BannerAnalyticsRepository
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.ads.AdScreen
import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.box.ScreenDefinition
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.HttpError
import com.velvaren.syvazo.domain.product.analytics.HomeRotatorProductSource
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailability
import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailable
import com.velvaren.syvazo.domain.productsearch.LimitedSearchParams
import com.velvaren.syvazo.domain.productsearch.LimitedSearchUnavailable
import com.velvaren.syvazo.domain.productsearch.SearchableDestinationByScreenURI
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenMediatorLiveData
import com.velvaren.syvazo.network.model.Resource
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

@KoinViewModel
class ScreenViewModel(
    private val analytics: ScreenAnalytics,
    private val args: ScreenArgs,
    private val bannerRepository: BannerAnalyticsRepository,
    private val toggleBoxProductInCart: ToggleBoxProductInCart,
    private val browser: Browser,
    private val appNavigator: AppNavigator,
    private val getBoxListingSource: GetBoxListingSource,
    private val tabsCoordinator: TabsSliderCoordinator,
    private val setClarityScreenNameTag: SetClarityScreenNameTag,
    private val systemNavigator: SystemNavigator,
    private val screenViewTracker: DynamicScreenViewTracker
) : AutoDisposableViewModel(), KoinComponent, DefaultLifecycleObserver {

    /**
     * Its only source is the provider's entities, added in init, and empty lists from it are
     * dropped by postEntities.
     */
    val entitiesLiveData = VelvarenMediatorLiveData<List<Any>>()
    val loadingLiveData = VelvarenLiveData<Boolean>()
    val toolbarLiveData = VelvarenLiveData<ScreenToolbarViewEntity>()
    /**
     * A default Channel has no buffer, so each send suspends until a collector of entitiesFlow
     * takes the event.
     */
    private val channel = Channel<NavigationEvent>()
    /**
     * The provider is resolved with the category id and this view model as parameters. It is
     * created when init first reads entitiesProvider during construction.
     */
    private val boxEntitiesProviderLazy = inject<BoxViewEntitiesProvider> { createParams() }
    private val entitiesProvider: BoxViewEntitiesProvider
        get() = boxEntitiesProviderLazy.value

    private fun createParams(): ParametersHolder =
        parametersOf(
            args.categoryId,
            this@ScreenViewModel
        )

    /**
     * The box source is resolved once here, so it stays fixed for the life of the view model.
     * Navigation events from box actions are routed through send into the channel.
     */
    private val boxActionsHandler: BoxActionsHandler = BoxActionsHandler(
        analytics = analytics.box,
        boxSource = getBoxListingSource.resolveSource(),
        disposer = this,
        listSource = ListSource.LANDING_PAGE,
        onEvent = ::send,
        tabsCoordinator = tabsCoordinator,
        toggleBoxProductInCart = toggleBoxProductInCart,
    )
    /**
     * Carries the NavigationEvent values queued by send, not box entities. With receiveAsFlow,
     * each event goes to only one collector.
     */
    val entitiesFlow = channel.receiveAsFlow()

    init {
        // Forward the provider's box entities into the screen's mediator live data
        entitiesLiveData.addSource(entitiesProvider.entities) { postEntities(it) }
    }

    // region Prepare Landing Page
    private val screenUrl
        get() = "https://www.shop.example" + args.screenURI.pagePath

    /**
     * CATEGORY whenever a category id was passed in the args, otherwise LANDINGPAGE.
     */
    private val boxPageType
        get() = if (args.categoryId != null) {
            BoxPageType.CATEGORY
        } else {
            BoxPageType.LANDINGPAGE
        }

    fun load() {
        // The URL is computed once per load, so the render path and the error path both use the
        // same address.
        val webUri = screenUrl
        // startWith puts a loading resource first, so the spinner turns on before any result
        // arrives. AutoDispose ends the subscription when this view model is disposed.
        browser.loadPage(args.screenURI).startWith(Resource.loading()).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this)).subscribe { result ->
                loadingLiveData.value = result.isLoadingState()
                // The loading flag is updated on every emission, and then only the matching data
                // or error branch runs.
                result.ifData { renderDefinition(it, webUri) }
                result.ifError { onError(it, webUri) }
            }
    }

    /**
     * The toolbar is updated first, then the boxes are handed to the provider, and analytics and
     * the Clarity tag are recorded last.
     */
    fun renderDefinition(definition: ScreenDefinition, webUri: String) {
        updateToolbar(definition)
        updateBoxView(definition)
        applyDefinition(definition, webUri)
    }

    fun applyDefinition(definition: ScreenDefinition, webUri: String) {
        // true marks that the screen opened in the app; openBrowser reports false for the same
        // URL.
        analytics.appLink.onAppLinkOpened(true, webUri)
        // The tracker page is set only when the boxes carry a page name.
        definition.boxes.pageName?.let(screenViewTracker::setPage)
        setClarityScreenNameTag(definition.title.orEmpty())
    }

    fun onError(data: AppError, webUri: String) {
        // An HttpError falls back to the same path on the website, while any other AppError opens
        // the in-app error screen.
        when (data) {
            is HttpError -> openBrowser(webUri)
            else -> appNavigator.openAppError(data)
        }
    }
    // endregion

    // region Browser
    fun openBrowser(webUri: String) {
        analytics.appLink.onAppLinkOpened(false, webUri)
        val url = toWebUrl(webUri)
        systemNavigator.openWebUrl(url)
    }

    fun toWebUrl(webUri: String): WebUrl {
        // Exact string match: only when the page path builds exactly this constant does the URL
        // get "?utm_source=app&utm_medium=redirect" appended. Every other URL is passed through
        // unchanged.
        if (webUri == LIMITED_SEARCH_NIKE_APP_REDIRECT_URL) {
            return WebUrl("$webUri?$UTM_SUFFIX")
        }
        return WebUrl(webUri)
    }
    // endregion

    // region Update ViewModels
    private fun updateToolbar(definition: ScreenDefinition) {
        // The only caller always passes non-null params, so availability here depends solely on
        // definition.isLimitedSearchAvailable.
        val availability = getLimitedSearchAvailability(
            isLimitedSearchAvailable = definition.isLimitedSearchAvailable,
            params = buildLimitedSearchParams(definition.title.orEmpty())
        )
        // A null title becomes an empty label rather than leaving the toolbar unset.
        toolbarLiveData.value = ScreenToolbarViewEntity(
            title = definition.title.orEmpty().toLabel(),
            limitedSearchAvailability = availability
        )
    }

    companion object {
        private const val UTM_SUFFIX = "utm_source=app&utm_medium=redirect"
        private const val LIMITED_SEARCH_NIKE_APP_REDIRECT_URL = "https://www.shop.example/ksiazki/nagroda-nike"
    }

    private fun postEntities(newEntities: List<Any>) {
        // Empty lists are ignored, so the entities already shown remain until a non-empty list
        // arrives.
        val entitiesOrNull = newEntities.takeIf { it.isNotEmpty() }
        entitiesOrNull?.let {
            entitiesLiveData.value = it
        }
    }
    // endregion

    // region Layout
    private fun buildBoxActions(definition: ScreenDefinition): BoxActions =
        boxActionsHandler
            .withParams(getCategoryParams())
            .withScreenContext(screenName = definition.title, pageName = definition.boxes.pageName)
            .buildActions()

    private fun updateBoxView(definition: ScreenDefinition) {
        // Box actions are rebuilt from this definition on every render, so the screen name and
        // page name follow the latest result.
        entitiesProvider.loadWithBoxesList(
            boxes = definition.boxes,
            bannerAnalyticsConfig = getBannerAnalyticsConfig(),
            actions = buildBoxActions(definition),
            adScreen = buildAdScreen(definition.title.orEmpty()),
            hadoopPageType = boxPageType
        )
    }

    private fun buildLimitedSearchParams(screenName: String): LimitedSearchParams =
        LimitedSearchParams(
            title = screenName,
            searchableDestination = SearchableDestinationByScreenURI(args.screenURI)
        )

    private fun getLimitedSearchAvailability(
        isLimitedSearchAvailable: Boolean,
        params: LimitedSearchParams?
    ): LimitedSearchAvailability =
        when {
            // Unavailable if the flag is off or no params exist; otherwise the params are wrapped.
            !isLimitedSearchAvailable || params == null -> LimitedSearchUnavailable
            else -> LimitedSearchAvailable(params)
        }
    // endregion

    private fun getBannerAnalyticsConfig() =
        when (args.productSource) {
            // The home rotator source reuses the home banner config. Any other source looks up the
            // config by page path and forces hasTabBar to true on the copy.
            HomeRotatorProductSource -> bannerRepository.homeConfig()
            else -> bannerRepository.configForPath(args.screenURI.pagePath).copy(
                hasTabBar = true,
            )
        }

    private fun getCategoryParams() =
        CategoryParams(args.categoryName?.value, args.categoryId)

    private fun buildAdScreen(screenName: String): AdScreen.CmsAdScreen {
        // Without a category id an empty id is used, and the category name is always the screen
        // title.
        val productCategoryId = args.categoryId ?: ProductCategoryId.empty()
        val productCategoryName = ProductCategoryName(screenName)

        return AdScreen.CmsAdScreen(
            productCategory = ProductCategory(
                id = productCategoryId,
                name = productCategoryName
            )
        )
    }

    private fun send(event: NavigationEvent) {
        // Launched in viewModelScope because channel.send suspends until the event is collected,
        // and the coroutine is cancelled when the view model is cleared.
        viewModelScope.launch { channel.send(event) }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Hides the tracker while the screen is paused; onResume shows it again.
        screenViewTracker.hide()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        screenViewTracker.show()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Reports the slider box views collected so far each time the screen stops.
        boxActionsHandler.sliderBoxHandler.trackIxleraBoxViews()
    }

    override fun onCleared() {
        // Tabs are reset before the base class cleanup runs.
        boxActionsHandler.resetTabs()
        super.onCleared()
    }
}
