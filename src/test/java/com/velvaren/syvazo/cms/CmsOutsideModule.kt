/*
 * Gives each type the CMS code takes from the analytics, Ixlera and cart modules a single
 * definition backed by a relaxed mockk. A test Koin application can then load the CMS module
 * without those modules. Every call on these mocks returns a default value instead of failing for
 * lack of a stub.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.ixlera.boxes.grid.analytics.IxleraGridBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.grid.usecase.GetGridScreenView
import com.velvaren.syvazo.ixlera.boxes.rotator.analytics.IxleraBannerBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.shortcuts.analytics.IxleraShortcutsBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.shortcuts.usecase.GetShortcutRecommendations
import com.velvaren.syvazo.ixlera.boxes.shortcuts.usecase.GetShortcutsScreenView
import com.velvaren.syvazo.ixlera.boxes.slider.analytics.IxleraProductBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.slider.usecase.GetProductRecommendations
import com.velvaren.syvazo.ixlera.boxes.slider.usecase.GetProductsDocument
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.velvaren.syvazo.platformanalytics.AdsPlacementAnalytics
import com.velvaren.syvazo.platformanalytics.BannerBoxAnalytics
import com.velvaren.syvazo.platformanalytics.BoxCartAnalytics
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.GridBoxAnalytics
import com.velvaren.syvazo.platformanalytics.SearchAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.platformanalytics.ShortcutsBoxAnalytics
import com.velvaren.syvazo.platformanalytics.SliderBoxAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.platformempikanalytics.BoxHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.BrandHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchSessionTracker
import io.mockk.mockk
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The reified T serves as both the Koin binding type and the mocked class. Because it is a single,
 * each resolution within one Koin application returns the same mock, so a test that fetches it
 * from Koin stubs or verifies the instance the code under test holds.
 */
private inline fun <reified T : Any> Module.outside() = single<T> { mockk(relaxed = true) }

/** What the CMS box provider, analytics and box navigation take from the analytics, Ixlera and cart modules, as relaxed mocks, for tests of box screens. */
fun cmsOutsideModule(): Module = module {
    // Each type is listed once. A type the CMS graph needs that isn't listed here, and isn't
    // defined by another loaded module, makes resolution fail when an object depending on it is
    // created.
    outside<SearchAnalytics>(); outside<BrandHadoopAnalytics>(); outside<BannerBoxAnalytics>(); outside<IxleraAnalytics>()
    outside<IxleraBannerBoxAnalytics>(); outside<GridBoxAnalytics>(); outside<IxleraGridBoxAnalytics>(); outside<SubscriptionAnalytics>()
    outside<ShortcutsBoxAnalytics>(); outside<IxleraShortcutsBoxAnalytics>(); outside<AdsPlacementAnalytics>(); outside<BoxHadoopAnalytics>()
    outside<SelectProductAnalytics>(); outside<SearchHadoopAnalytics>(); outside<IxleraProductBoxAnalytics>(); outside<SliderBoxAnalytics>()
    outside<EventLogger>(); outside<BoxCartAnalytics>(); outside<CartStateChanger>(); outside<CartStateHolder>()
    outside<GetProductsDocument>(); outside<GetProductRecommendations>(); outside<ErrorAnalytics>(); outside<SearchSessionTracker>()
    outside<GetGridScreenView>(); outside<GetShortcutRecommendations>(); outside<GetShortcutsScreenView>()
}
