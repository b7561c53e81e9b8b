package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.analytics.AdsSliderAnalytics
import com.velvaren.syvazo.cms.analytics.BannerAnalytics
import com.velvaren.syvazo.cms.analytics.GridAnalytics
import com.velvaren.syvazo.cms.analytics.PromoAnalytics
import com.velvaren.syvazo.cms.analytics.ShortcutsAnalytics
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
import com.velvaren.syvazo.cms.viewmodel.ad.SponsoredAdInfoFactory
import com.velvaren.syvazo.cms.viewmodel.ad.SponsoredAdInfoResources
import com.velvaren.syvazo.ui.lists.UpdateBoxContentInCart
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * The CMS module's bindings of the CMS classes that the build holds, as the full module
 * (`KoinModule.kt`, held in src/pending with the box view entities, loaders, navigator and
 * coordinator it names) defines them; that file takes this one's place when they come in.
 */
val cmsModule = module {
    single<UpdateBoxContentInCart> { UpdateBoxContentInCartDispatcher(setOf(get<SyncTabsSliderCartState>())) }

    factoryOf(::CacheTabsSliderBox)
    factoryOf(::FetchTabsSliderBoxContent)
    factoryOf(::GetSliderTabContent)
    factoryOf(::GetSponsoredAdDetails)
    factoryOf(::GetIxleraRecommendations)
    factoryOf(::GetTabsSliderBoxContent)
    factoryOf(::RetryLoadingSliderTabContent)
    factoryOf(::SelectSliderTab)
    factoryOf(::SponsoredAdInfoFactory)
    factoryOf(::SponsoredAdInfoResources)
    factoryOf(::SyncTabsSliderCartState)
    factoryOf(::ToggleBoxProductInCart)

    singleOf(::AdsSliderAnalytics)
    singleOf(::BannerAnalytics)
    singleOf(::BoxesContentRepository)
    singleOf(::GridAnalytics)
    singleOf(::PromoAnalytics)
    singleOf(::ShortcutsAnalytics)
    singleOf(::SliderTabsContentStateHolder)
    singleOf(::TabsSliderBoxContentStateHolder)
}
