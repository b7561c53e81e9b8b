/*
 * Declares the Koin dependency graph for the browser feature: repositories, use cases, popover
 * helpers, view models and a navigator. Each entry's constructor parameters are resolved from
 * other definitions when the instance is first requested, so declaration order does not matter.
 * singleOf entries are created once and then shared, factoryOf entries are rebuilt on every
 * request, and viewModelOf entries follow Android ViewModel scoping.
 */
package com.velvaren.syvazo.browser

import com.velvaren.syvazo.browser.popover.CanShowPopover
import com.velvaren.syvazo.browser.popover.HomePopoverDisplayability
import com.velvaren.syvazo.browser.popover.HomePopoverFactory
import com.velvaren.syvazo.browser.popover.HomePopoverHandler
import com.velvaren.syvazo.browser.popover.HomePopoverObserver
import com.velvaren.syvazo.browser.popover.HomePopoverResources
import com.velvaren.syvazo.browser.repository.Browser
import com.velvaren.syvazo.browser.repository.BrowserRepository
import com.velvaren.syvazo.browser.usecase.GetUserSessionConfig
import com.velvaren.syvazo.browser.usecase.LoadHome
import com.velvaren.syvazo.browser.usecase.SaveUserSessionConfig
import com.velvaren.syvazo.browser.usecase.UpdateScreenDefinition
import com.velvaren.syvazo.browser.viewmodel.HomePopover
import com.velvaren.syvazo.browser.viewmodel.HomeViewModel
import com.velvaren.syvazo.browser.viewmodel.ScreenAnalytics
import com.velvaren.syvazo.browser.viewmodel.ScreenListingSource
import com.velvaren.syvazo.browser.viewmodel.ScreenViewModel
import com.velvaren.syvazo.browser.viewmodel.code.ClientCodeFactory
import com.velvaren.syvazo.browser.viewmodel.code.ClientCodeResources
import com.velvaren.syvazo.browser.viewmodel.code.ClientCodeViewModel
import com.velvaren.syvazo.browser.viewmodel.popover.ShortcutsPopoverManager
import com.velvaren.syvazo.common.popover.HomePopoverNotifier
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val browserModule = module {

    // Requests for Browser receive this same BrowserRepository instance, so both types share one
    // state.
    singleOf(::BrowserRepository) { bind<Browser>() }
    singleOf(::UpdateScreenDefinition)
    factoryOf(::ScreenAnalytics)
    factoryOf(::ScreenListingSource)

    viewModelOf(::ScreenViewModel)

    viewModelOf(::HomeViewModel)
    singleOf(::LoadHome)
    factoryOf(::HomePopover)
    factoryOf(::ShortcutsPopoverManager)
    factoryOf(::HomePopoverDisplayability)
    factoryOf(::HomePopoverObserver)
    // One HomePopoverHandler instance also answers HomePopoverNotifier lookups, so notifications
    // sent through the interface reach the same handler injected elsewhere.
    singleOf(::HomePopoverHandler) { bind<HomePopoverNotifier>() }
    factoryOf(::CanShowPopover)
    factoryOf(::HomePopoverFactory)
    factoryOf(::HomePopoverResources)

    factoryOf(::GetUserSessionConfig)
    factoryOf(::SaveUserSessionConfig)

    viewModelOf(::ClientCodeViewModel)
    factoryOf(::ClientCodeFactory)
    factoryOf(::ClientCodeResources)

    // ModuleNavigator is one instance shared by every consumer in the Koin context.
    singleOf(::ModuleNavigator)
}
