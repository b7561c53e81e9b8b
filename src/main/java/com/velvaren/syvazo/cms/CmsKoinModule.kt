package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.analytics.AdsSliderAnalytics
import com.velvaren.syvazo.cms.analytics.BannerAnalytics
import com.velvaren.syvazo.cms.analytics.GridAnalytics
import com.velvaren.syvazo.cms.analytics.PromoAnalytics
import com.velvaren.syvazo.cms.analytics.ShortcutsAnalytics
import com.velvaren.syvazo.cms.analytics.BoxAnalytics
import com.velvaren.syvazo.cms.analytics.LogSliderProductClickEvents
import com.velvaren.syvazo.cms.analytics.SingleProductAnalytics
import com.velvaren.syvazo.cms.analytics.SliderAnalytics
import com.velvaren.syvazo.cms.analytics.TextAnalytics
import com.velvaren.syvazo.cms.usecase.slider.tab.FetchSliderTabContent
import com.velvaren.syvazo.cms.usecase.slider.tab.LoadSliderTabContent
import com.velvaren.syvazo.cms.usecase.slider.tab.LoadTabsSliderBox
import com.velvaren.syvazo.cms.usecase.slider.tab.LoadTabsSliderBoxContent
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.cms.usecase.slider.tab.UpdateSliderTabContent
import com.velvaren.syvazo.cms.usecase.slider.tab.UpdateTabsSliderBoxContent
import com.velvaren.syvazo.cms.repository.BoxesContentRepository
import com.velvaren.syvazo.cms.state.SliderTabsContentStateHolder
import com.velvaren.syvazo.cms.state.TabsSliderBoxContentStateHolder
import com.velvaren.syvazo.cms.usecase.GetSponsoredAdDetails
import com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart
import com.velvaren.syvazo.cms.usecase.UpdateBoxContentInCartDispatcher
import com.velvaren.syvazo.cms.usecase.slider.tab.CacheTabsSliderBox
import com.velvaren.syvazo.cms.usecase.slider.tab.FetchTabsSliderBoxContent
import com.velvaren.syvazo.cms.usecase.slider.tab.GetIxleraRecommendations
import com.velvaren.syvazo.cms.usecase.slider.tab.GetSliderTabContent
import com.velvaren.syvazo.cms.usecase.slider.tab.GetTabsSliderBoxContent
import com.velvaren.syvazo.cms.usecase.slider.tab.RetryLoadingSliderTabContent
import com.velvaren.syvazo.cms.usecase.slider.tab.SelectSliderTab
import com.velvaren.syvazo.cms.usecase.slider.tab.SyncTabsSliderCartState
import com.velvaren.syvazo.cms.navigation.BoxEventConsumer
import com.velvaren.syvazo.cms.navigation.BoxNavigator
import com.velvaren.syvazo.cms.viewmodel.ad.SponsoredAdInfoViewModel
import com.velvaren.syvazo.cms.viewmodel.ad.SponsoredAdInfoFactory
import com.velvaren.syvazo.cms.viewmodel.ad.SponsoredAdInfoResources
import com.velvaren.syvazo.ui.lists.UpdateBoxContentInCart
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The CMS module's bindings of the CMS classes that the build holds, as the full module
 * (`KoinModule.kt`, held in src/pending with the box view entities and loaders it names)
 * defines them; that file takes this one's place when they come in.
 */
val cmsModule = module {
    single<UpdateBoxContentInCart> { UpdateBoxContentInCartDispatcher(setOf(get<SyncTabsSliderCartState>())) }

    factoryOf(::CacheTabsSliderBox)
    factoryOf(::FetchSliderTabContent)
    factoryOf(::FetchTabsSliderBoxContent)
    factoryOf(::GetSliderTabContent)
    factoryOf(::GetSponsoredAdDetails)
    factoryOf(::GetIxleraRecommendations)
    factoryOf(::GetTabsSliderBoxContent)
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

    singleOf(::AdsSliderAnalytics)
    singleOf(::BannerAnalytics)
    singleOf(::BoxAnalytics)
    singleOf(::BoxEventConsumer)
    singleOf(::BoxNavigator)
    singleOf(::BoxesContentRepository)
    singleOf(::GridAnalytics)
    singleOf(::LogSliderProductClickEvents)
    singleOf(::PromoAnalytics)
    singleOf(::ShortcutsAnalytics)
    singleOf(::SingleProductAnalytics)
    singleOf(::SliderAnalytics)
    singleOf(::SliderTabsContentStateHolder)
    singleOf(::TabsSliderBoxContentStateHolder)
    singleOf(::TabsSliderCoordinator)
    singleOf(::TextAnalytics)

    viewModelOf(::SponsoredAdInfoViewModel)
}
