/*
 * Declares the Koin dependency graph for the CMS box feature. Use cases, factories and the adapter
 * contract are registered as factories, so each injection gets a new instance. Analytics,
 * navigation, the content repository, the tab-slider state holders and the coordinator are
 * singletons shared by every consumer. The view-entity provider takes runtime parameters from the
 * injection site, cart updates go through one dispatcher, and the sponsored-ad view model is bound
 * through Koin's view-model support.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.analytics.AdsSliderAnalytics
import com.velvaren.syvazo.cms.analytics.BannerAnalytics
import com.velvaren.syvazo.cms.analytics.BoxAnalytics
import com.velvaren.syvazo.cms.analytics.GridAnalytics
import com.velvaren.syvazo.cms.analytics.LogSliderProductClickEvents
import com.velvaren.syvazo.cms.analytics.PromoAnalytics
import com.velvaren.syvazo.cms.analytics.ShortcutsAnalytics
import com.velvaren.syvazo.cms.analytics.SingleProductAnalytics
import com.velvaren.syvazo.cms.analytics.SliderAnalytics
import com.velvaren.syvazo.cms.analytics.TextAnalytics
import com.velvaren.syvazo.cms.navigation.BoxEventConsumer
import com.velvaren.syvazo.cms.navigation.BoxNavigator
import com.velvaren.syvazo.cms.repository.BoxesContentRepository
import com.velvaren.syvazo.cms.state.SliderTabsContentStateHolder
import com.velvaren.syvazo.cms.state.TabsSliderBoxContentStateHolder
import com.velvaren.syvazo.cms.usecase.GetSponsoredAdDetails
import com.velvaren.syvazo.cms.usecase.LoadContentForGrid
import com.velvaren.syvazo.cms.usecase.LoadContentForShortcuts
import com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart
import com.velvaren.syvazo.cms.usecase.UpdateBoxContentInCartDispatcher
import com.velvaren.syvazo.cms.usecase.slider.LoadContentForSlider
import com.velvaren.syvazo.cms.usecase.slider.LoadProductContentForSlider
import com.velvaren.syvazo.cms.usecase.slider.tab.CacheTabsSliderBox
import com.velvaren.syvazo.cms.usecase.slider.tab.FetchSliderTabContent
import com.velvaren.syvazo.cms.usecase.slider.tab.FetchTabsSliderBoxContent
import com.velvaren.syvazo.cms.usecase.slider.tab.GetSliderTabContent
import com.velvaren.syvazo.cms.usecase.slider.tab.GetIxleraRecommendations
import com.velvaren.syvazo.cms.usecase.slider.tab.GetTabsSliderBoxContent
import com.velvaren.syvazo.cms.usecase.slider.tab.LoadSliderTabContent
import com.velvaren.syvazo.cms.usecase.slider.tab.LoadTabsSliderBox
import com.velvaren.syvazo.cms.usecase.slider.tab.LoadTabsSliderBoxContent
import com.velvaren.syvazo.cms.usecase.slider.tab.RetryLoadingSliderTabContent
import com.velvaren.syvazo.cms.usecase.slider.tab.SelectSliderTab
import com.velvaren.syvazo.cms.usecase.slider.tab.SyncTabsSliderCartState
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.cms.usecase.slider.tab.UpdateSliderTabContent
import com.velvaren.syvazo.cms.usecase.slider.tab.UpdateTabsSliderBoxContent
import com.velvaren.syvazo.cms.view.BoxesAdapterContract
import com.velvaren.syvazo.cms.viewmodel.BoxViewEntitiesProvider
import com.velvaren.syvazo.cms.viewmodel.ad.SponsoredAdInfoFactory
import com.velvaren.syvazo.cms.viewmodel.ad.SponsoredAdInfoResources
import com.velvaren.syvazo.cms.viewmodel.ad.SponsoredAdInfoViewModel
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.ui.lists.UpdateBoxContentInCart
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val cmsModule = module {
    // Parameters are taken by position from the caller's parametersOf, so the category id (which
    // may be null) must come first and the disposer second. Each get() is resolved by the type of
    // the constructor parameter in that position, so reordering the constructor means reordering
    // these arguments too.
    factory { (id: ProductCategoryId?, disposer: AutoDisposer) ->
        BoxViewEntitiesProvider(get(), disposer, get(), get(), get(), get(), get(), get(), id, get(), get(), get())
    }
    // Because this is a single, the set is built once and holds the one SyncTabsSliderCartState
    // created at that moment, even though that type is a factory below. Every later cart update
    // through UpdateBoxContentInCart reaches that same captured instance.
    single<UpdateBoxContentInCart> { UpdateBoxContentInCartDispatcher(setOf(get<SyncTabsSliderCartState>())) }

    // factoryOf resolves every constructor argument from this graph, so each dependency of these
    // types must itself be registered here or in another loaded module.
    factoryOf(::BoxFactories)
    factoryOf(::BoxesAdapterContract)

    // Each injection of these use cases gets a fresh instance, so state kept inside one is never
    // seen by another holder. State meant to be shared belongs in the singletons further down.
    factoryOf(::CacheTabsSliderBox)
    factoryOf(::FetchSliderTabContent)
    factoryOf(::FetchTabsSliderBoxContent)
    factoryOf(::GetSliderTabContent)

    factoryOf(::GetSponsoredAdDetails)
    factoryOf(::GetIxleraRecommendations)
    factoryOf(::GetTabsSliderBoxContent)
    factoryOf(::LoadContentForGrid)
    factoryOf(::LoadContentForShortcuts)

    factoryOf(::LoadContentForSlider)
    factoryOf(::LoadContentForSlider)
    factoryOf(::LoadProductContentForSlider)
    factoryOf(::LoadSliderTabContent)
    factoryOf(::LoadTabsSliderBox)
    factoryOf(::LoadTabsSliderBoxContent)
    factoryOf(::RetryLoadingSliderTabContent)
    factoryOf(::SelectSliderTab)

    factoryOf(::SponsoredAdInfoFactory)
    factoryOf(::SponsoredAdInfoResources)
    factoryOf(::SyncTabsSliderCartState)
    factoryOf(::ToggleBoxProductInCart)
    factoryOf(::UpdateSliderTabContent)
    factoryOf(::UpdateTabsSliderBoxContent)

    // singleOf creates one instance per Koin application on first request, and every later
    // injection reuses it.
    singleOf(::AdsSliderAnalytics)
    singleOf(::BannerAnalytics)
    singleOf(::BoxAnalytics)
    singleOf(::BoxEventConsumer)
    singleOf(::BoxNavigator)
    singleOf(::BoxesContentRepository)
    singleOf(::BoxesFactory)
    singleOf(::GridAnalytics)
    singleOf(::LogSliderProductClickEvents)
    singleOf(::PromoAnalytics)
    singleOf(::ShortcutsAnalytics)
    singleOf(::SingleProductAnalytics)
    singleOf(::SliderAnalytics)
    // Since these holders are singletons, every component that injects them reads and writes the
    // same state.
    singleOf(::SliderTabsContentStateHolder)
    singleOf(::TabsSliderBoxContentStateHolder)
    singleOf(::TabsSliderCoordinator)
    singleOf(::TextAnalytics)

    // viewModelOf ties the instance to its ViewModelStoreOwner, so it survives configuration
    // changes instead of being recreated on each injection.
    viewModelOf(::SponsoredAdInfoViewModel)
}
