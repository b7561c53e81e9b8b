package com.velvaren.syvazo.search

import com.velvaren.syvazo.search.model.usecase.ManageSearchHistory
import com.velvaren.syvazo.search.model.usecase.SaveSearchHistoryEntry
import com.velvaren.syvazo.search.product.entry.ProductSearchResources
import com.velvaren.syvazo.search.product.entry.ProductSearchUseCases
import com.velvaren.syvazo.search.product.entry.ProductSearchViewModel
import com.velvaren.syvazo.search.product.entry.analytics.ProductSearchScreenAnalytics
import com.velvaren.syvazo.search.product.entry.analytics.TrackAutocompleteSliderProduct
import com.velvaren.syvazo.search.product.entry.factory.ToolbarSearchFactory
import com.velvaren.syvazo.search.product.entry.view.ClearHistoryConfirmDialog
import com.velvaren.syvazo.search.product.entry.view.ProductSearchArgs
import com.velvaren.syvazo.search.product.result.analytics.SearchBoxListingSourceFactory
import com.velvaren.syvazo.search.product.result.analytics.SearchPositionOrdersCache
import com.velvaren.syvazo.search.product.result.analytics.SearchResultsCache
import com.velvaren.syvazo.search.product.result.analytics.TrackDisplaySearchProduct
import com.velvaren.syvazo.search.product.result.analytics.VisibleProductIndexCalculator
import com.velvaren.syvazo.search.product.result.viewentity.AdsSliderBoxStateFactory
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsArgs
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsResources
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsViewModel
import com.velvaren.syvazo.search.product.result.viewmodel.SearchStoreViewModel
import com.velvaren.syvazo.search.product.result.viewmodel.analytics.SearchResultsAnalytics
import com.velvaren.syvazo.search.product.result.viewmodel.trigger.StoreChangeTrigger
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The search module's bindings of the search classes that the build holds: the search history
 * consent keeper (which the GDPR consents maintenance takes from Koin) and history saving, the
 * entry screen's resources, use cases, analytics and suggestions factory, the results resources,
 * box listing source and ads slider state factory, the store bar's view model, the entry screen's
 * view model and history dialog, the results view model with its caches, analytics and store
 * change trigger, and the module's navigator. The full module (`KoinModule.kt`, with the entry and results view models, caches
 * and scroll counter) waits in src/pending and takes this file's place.
 */
val searchModule: Module = module {
    factory { ManageSearchHistory(get(), get()) }
    factory { SaveSearchHistoryEntry(get(), get()) }
    factory { ProductSearchResources(get()) }
    factory { ProductSearchUseCases(get(), get(), get()) }
    factory { ProductSearchScreenAnalytics(get(), get(), get(), get(), get(), get()) }
    factory { TrackAutocompleteSliderProduct(get()) }
    factory { ToolbarSearchFactory(get()) }
    factory { SearchResultsResources(get()) }
    factory { SearchBoxListingSourceFactory() }
    factory { AdsSliderBoxStateFactory(get(), get(), get(), get()) }
    factory { SearchStoreViewModel(get(), get(), get(), get()) }
    factory { (args: ProductSearchArgs) -> ProductSearchViewModel(args, get(), get(), get()) }
    factory { ClearHistoryConfirmDialog(get()) }
    factory { (args: SearchResultsArgs) ->
        SearchResultsViewModel(
            get(), get(), args, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    factory { SearchResultsAnalytics(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { StoreChangeTrigger() }
    factory { TrackDisplaySearchProduct(get(), get()) }
    single { SearchPositionOrdersCache() }
    single { SearchResultsCache(get(), get()) }
    single { VisibleProductIndexCalculator() }
    single { ModuleNavigator(get(), get()) }
}
