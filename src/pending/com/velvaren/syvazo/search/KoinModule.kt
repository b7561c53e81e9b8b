/*
 * Registers the Koin definitions for the product search entry screen and the search results
 * screen, so that callers can obtain ready-built view models, factories, analytics and caches.
 * Each `factory` builds a new instance on every resolution, and each `single` is shared by
 * everything that resolves it. The caches and the visible-index calculator are singles, so the
 * results view model and the display tracker resolve the same instances. The scroll counter parts
 * live in a scope bound to `SearchResultsScrollCounterView`, and some of them are only built once
 * that scope receives its parameters.
 */
package com.velvaren.syvazo.search

import androidx.constraintlayout.motion.widget.MotionLayout
import com.velvaren.syvazo.search.model.MonetizationBannerRepository
import com.velvaren.syvazo.search.model.usecase.ManageSearchHistory
import com.velvaren.syvazo.search.model.usecase.SaveSearchHistoryEntry
import com.velvaren.syvazo.search.product.entry.ProductSearchResources
import com.velvaren.syvazo.search.product.entry.ProductSearchUseCases
import com.velvaren.syvazo.search.product.entry.ProductSearchViewModel
import com.velvaren.syvazo.search.product.entry.analytics.ProductSearchScreenAnalytics
import com.velvaren.syvazo.search.product.entry.analytics.TrackAutocompleteSliderProduct
import com.velvaren.syvazo.search.product.entry.factory.MonetizationBannerFactory
import com.velvaren.syvazo.search.product.entry.factory.ProductSearchFactories
import com.velvaren.syvazo.search.product.entry.factory.ProductSearchFactory
import com.velvaren.syvazo.search.product.entry.factory.ToolbarSearchFactory
import com.velvaren.syvazo.search.product.entry.view.ClearHistoryConfirmDialog
import com.velvaren.syvazo.search.product.result.adapter.SearchResultsAdapterContract
import com.velvaren.syvazo.search.product.result.analytics.SearchBoxListingSourceFactory
import com.velvaren.syvazo.search.product.result.analytics.SearchPositionOrdersCache
import com.velvaren.syvazo.search.product.result.analytics.SearchResultsCache
import com.velvaren.syvazo.search.product.result.analytics.TrackDisplaySearchProduct
import com.velvaren.syvazo.search.product.result.analytics.VisibleProductIndexCalculator
import com.velvaren.syvazo.search.product.result.panel.viewmodel.SearchResultsToolbarViewModel
import com.velvaren.syvazo.search.product.result.scroll.counter.ScrollEventsManager
import com.velvaren.syvazo.search.product.result.scroll.counter.view.SearchResultsScrollCounterView
import com.velvaren.syvazo.search.product.result.scroll.counter.view.animation.ScrollCounterAnimationHelper
import com.velvaren.syvazo.search.product.result.scroll.counter.view.callback.ScrollCounterUpdateListener
import com.velvaren.syvazo.search.product.result.viewentity.AdsSliderBoxStateFactory
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsArgs
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsResources
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsViewModel
import com.velvaren.syvazo.search.product.result.viewmodel.SearchStoreViewModel
import com.velvaren.syvazo.search.product.result.viewmodel.analytics.SearchResultsAnalytics
import com.velvaren.syvazo.search.product.result.viewmodel.trigger.StoreChangeTrigger
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every `get()` inside a definition is resolved from the constructor parameter's type when that
 * definition runs, so each type it asks for must be declared in a module loaded alongside this
 * one.
 */
val searchModule: Module = module {
    // A new view model is built on each resolution, and `args` must be passed as a resolution
    // parameter. Its other dependencies, including the shared caches and a fresh
    // `StoreChangeTrigger`, come from the container.
    factory { (args: SearchResultsArgs) ->
        SearchResultsViewModel(
            listingSourceFactory = get(),
            analytics = get(),
            appNavigator = get(),
            suggestedCategoriesStateFactory = get(),
            searchScopeArgs = get(),
            cartStateChanger = get(),
            toggleBoxProductInCart = get(),
            contextStoreHolder = get(),
            downloadEnergyClass = get(),
            infoPopUpWidgetProvider = get(),
            searchPositionOrdersCache = get(),
            searchResultsResources = get(),
            searchBoxListingSourceFactory = get(),
            repository = get(),
            searchResultsCache = get(),
            adsSliderBoxStateFactory = get(),
            searchSessionTracker = get(),
            systemNavigator = get(),
            tabsSliderCoordinator = get(),
            trackDisplaySearchProduct = get(),
            userStateChanger = get(),
            userStateHolder = get(),
            visibleProductIndexCalculator = get(),
            binder = get(),
            storeChangeTrigger = get(),
            filterShortcutsSliderStateFactory = get(),
            scopeFactory = get(),
            args = args
        )
    }
    // Definitions in this block live for as long as the scope created for a given scroll counter
    // view, and the same instance is returned within that scope.
    scope<SearchResultsScrollCounterView> {
        // The listener and coroutine scope must be given on the first resolution in a view's
        // scope. Later resolutions in the same scope reuse that instance, so parameters passed to
        // them are not used to build a new one.
        scoped { (selectionListener: ScrollCounterUpdateListener, scope: CoroutineScope) ->
            ScrollEventsManager(
                scrollCounterUpdateListener = selectionListener,
                coroutineScope = scope,
                properties = get()
            )
        }
        // The helper pulls the manager with a parameterless `get()`. The manager therefore has to
        // be resolved with its two parameters first in the same scope, so that this call finds the
        // existing scoped instance instead of trying to build one without parameters.
        scoped { (scrollCounter: MotionLayout) ->
            ScrollCounterAnimationHelper(
                scrollCounter = scrollCounter,
                scrollEventsManager = get()
            )
        }
    }
    // Shares `SearchBoxListingSourceFactory` by type with the results view model, but because that
    // type is a factory, each one gets its own instance.
    factory {
        AdsSliderBoxStateFactory(
            productPriceFactory = get(),
            ribbonFactory = get(),
            searchBoxListingSourceFactory = get(),
            resources = get()
        )
    }
    factory {
        ClearHistoryConfirmDialog(resources = get())
    }
    // Takes the same two dependencies as `SaveSearchHistoryEntry` below, so both use cases see the
    // same partner-acceptance check and history repository type.
    factory {
        ManageSearchHistory(
            isVelvarenRecommendationsPartnerAccepted = get(),
            repository = get()
        )
    }
    factory {
        MonetizationBannerFactory()
    }
    factory {
        MonetizationBannerRepository(
            network = get()
        )
    }
    // Bundles four factories into one object so `ProductSearchViewModel` receives them through a
    // single `factories` parameter. Its `productSearchFactory` and `toolbarSearchFactory` resolve
    // to the definitions further down.
    factory {
        ProductSearchFactories(
            monetizationBannerFactory = get(),
            recentItemsStateFactory = get(),
            productSearchFactory = get(),
            toolbarSearchFactory = get()
        )
    }
    factory {
        ProductSearchFactory(
            recentItemsStateFactory = get(),
            resourcesProvider = get()
        )
    }
    factory {
        ProductSearchResources(get())
    }
    factory {
        ProductSearchScreenAnalytics(
            trackAutocompleteSliderProduct = get(),
            bannerBoxAnalytics = get(),
            boxAnalytics = get(),
            searchHadoopAnalytics = get(),
            searchAnalytics = get(),
            ixleraAnalytics = get()
        )
    }
    // Groups the entry screen's history actions, and the saving action resolves to the
    // `SaveSearchHistoryEntry` definition in this module.
    factory {
        ProductSearchUseCases(
            clearRecentItems = get(),
            getRecentItemsContent = get(),
            saveSearchHistoryEntry = get()
        )
    }
    factory {
        SaveSearchHistoryEntry(
            isVelvarenRecommendationsPartnerAccepted = get(),
            repository = get()
        )
    }
    factory {
        SearchBoxListingSourceFactory()
    }
    factory {
        SearchResultsAdapterContract()
    }
    // Gathers the analytics collaborators of the results screen into one object. Because it is a
    // factory, each resolution gets a new wrapper.
    factory {
        SearchResultsAnalytics(
            addToCartAnalytics = get(),
            adsPlacementAnalytics = get(),
            boxAnalytics = get(),
            bottomSheetMessageAnalytics = get(),
            ccAnalytics = get(),
            searchHadoopAnalytics = get(),
            productAnalytics = get(),
            removeFromCartAnalytics = get(),
            searchAnalytics = get(),
            selectProductAnalytics = get(),
            storeAnalytics = get(),
            viewProductListAnalytics = get()
        )
    }
    factory {
        SearchResultsResources(get())
    }
    factory {
        StoreChangeTrigger()
    }
    factory {
        ToolbarSearchFactory(get())
    }
    factory {
        TrackAutocompleteSliderProduct(get())
    }
    // Both caches are singles, so this tracker reads the same position and result data that the
    // results view model works with.
    factory {
        TrackDisplaySearchProduct(
            searchHadoopAnalytics = get(),
            searchPositionOrdersCache = get(),
            searchResultsCache = get()
        )
    }
    // A single navigator instance is shared by every toolbar view model built below.
    single {
        ModuleNavigator(
            appNavigator = get(),
            panelActivityNavigator = get()
        )
    }
    // As a single, this cache keeps its contents across results view models and trackers for as
    // long as the Koin container lives.
    single {
        SearchPositionOrdersCache()
    }
    // Built once with its one dependency. Every later resolution returns that same instance, along
    // with whatever data it holds.
    single {
        SearchResultsCache(get())
    }
    single {
        VisibleProductIndexCalculator()
    }
    // Unlike the results view model, `args` here is resolved from the container rather than passed
    // as a resolution parameter.
    factory {
        ProductSearchViewModel(
            analytics = get(),
            args = get(),
            toggleBoxProductInCart = get(),
            factories = get(),
            monetizationBannerRepository = get(),
            repository = get(),
            resources = get(),
            searchSessionTracker = get(),
            tabsSliderCoordinator = get(),
            useCases = get()
        )
    }
    factory {
        SearchResultsToolbarViewModel(
            moduleNavigator = get(),
            loadInfoBanner = get(),
            searchAnalytics = get()
        )
    }
    // Gets the same `contextStoreHolder` type as the results view model, so store changes made
    // here are visible there only if that type is declared as shared.
    factory {
        SearchStoreViewModel(
            loadContextStoreWithStoreList = get(),
            contextStoreHolder = get(),
            changeContextStore = get(),
            analytics = get()
        )
    }
}
