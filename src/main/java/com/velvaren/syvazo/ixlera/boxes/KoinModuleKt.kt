/*
 * Registers the grid, slider, shortcuts and rotator box classes (use cases, parsers and analytics)
 * in a Koin module, each as a singleton. Koin resolves each constructor's parameters from the same
 * container, so every dependency those constructors take must be registered here or in another
 * loaded module.
 */
package com.velvaren.syvazo.ixlera.boxes

import com.velvaren.syvazo.ixlera.boxes.grid.analytics.IxleraGridBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.grid.parser.ParseGridBox
import com.velvaren.syvazo.ixlera.boxes.grid.usecase.GetGridScreenView
import com.velvaren.syvazo.ixlera.boxes.rotator.analytics.IxleraBannerBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.rotator.parser.ParseTinBoxRotator
import com.velvaren.syvazo.ixlera.boxes.rotator.usecase.RotatorBoxesUpdater
import com.velvaren.syvazo.ixlera.boxes.rotator.usecase.internal.GetRotatorScreenView
import com.velvaren.syvazo.ixlera.boxes.rotator.usecase.internal.GetRotatorStreams
import com.velvaren.syvazo.ixlera.boxes.rotator.usecase.internal.UpdateRotatorBoxBanners
import com.velvaren.syvazo.ixlera.boxes.rotator.usecase.internal.UpdateRotatorBoxes
import com.velvaren.syvazo.ixlera.boxes.shortcuts.analytics.IxleraShortcutsBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.shortcuts.parser.ParseShortcutsRecommendationBox
import com.velvaren.syvazo.ixlera.boxes.shortcuts.parser.ParseShortcutsScreenViewBox
import com.velvaren.syvazo.ixlera.boxes.shortcuts.usecase.GetShortcutRecommendations
import com.velvaren.syvazo.ixlera.boxes.shortcuts.usecase.GetShortcutsScreenView
import com.velvaren.syvazo.ixlera.boxes.slider.analytics.IxleraProductBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.slider.parser.ParseSliderDocumentBox
import com.velvaren.syvazo.ixlera.boxes.slider.usecase.GetProductRecommendations
import com.velvaren.syvazo.ixlera.boxes.slider.usecase.GetProductsDocument
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Each singleOf entry yields one shared instance per Koin container, built lazily on first request
 * and keyed by its concrete class.
 */
val ixleraBoxesModule = module {

    singleOf(::GetGridScreenView)

    singleOf(::GetProductsDocument)

    singleOf(::GetProductRecommendations)

    singleOf(::GetShortcutRecommendations)

    singleOf(::GetRotatorScreenView)

    singleOf(::GetRotatorStreams)

    singleOf(::GetShortcutsScreenView)

    // These parsers are resolvable only by their own class type, since no interface binding is
    // declared for them.
    singleOf(::ParseGridBox)

    singleOf(::ParseShortcutsRecommendationBox)

    singleOf(::ParseShortcutsScreenViewBox)

    singleOf(::ParseSliderDocumentBox)

    singleOf(::ParseTinBoxRotator)

    singleOf(::IxleraBannerBoxAnalytics)

    singleOf(::IxleraGridBoxAnalytics)

    singleOf(::IxleraProductBoxAnalytics)

    singleOf(::IxleraShortcutsBoxAnalytics)

    // UpdateRotatorBoxBanners has no secondary binding, so consumers must ask for this concrete
    // class.
    singleOf(::UpdateRotatorBoxBanners)

    singleOf(::UpdateRotatorBoxes) {
        // Adds RotatorBoxesUpdater as a second key for the same singleton, so injecting either
        // type returns one shared instance.
        bind<RotatorBoxesUpdater>()
    }
}
