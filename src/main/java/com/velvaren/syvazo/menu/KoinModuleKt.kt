/*
 * Registers the menu feature's view models, shared helpers and resource factories with Koin, so
 * each screen's view model is built with its constructor parameters resolved from the dependency
 * graph. The module has to be loaded into Koin before any of these types are requested.
 */
@file:JvmName("KoinModuleKt")

package com.velvaren.syvazo.menu

import com.velvaren.syvazo.menu.addresses.viewmodel.MenuMyAddressesViewModel
import com.velvaren.syvazo.menu.appsettings.darkmode.AppDarkModeSheetViewModel
import com.velvaren.syvazo.menu.appsettings.settings.AppSettingsResources
import com.velvaren.syvazo.menu.appsettings.settings.AppSettingsUiFactory
import com.velvaren.syvazo.menu.appsettings.settings.AppSettingsViewModel
import com.velvaren.syvazo.menu.contactus.viewmodel.ContactUsCategoriesViewModel
import com.velvaren.syvazo.menu.help.viewmodel.MenuHelpViewModel
import com.velvaren.syvazo.menu.myaccount.viewmodel.MenuProfileResources
import com.velvaren.syvazo.menu.myaccount.viewmodel.MenuProfileViewModel
import com.velvaren.syvazo.menu.regulations.viewmodel.MenuRegulationsViewModel
import com.velvaren.syvazo.menu.store.SelectStoreNavigator
import com.velvaren.syvazo.menu.store.list.view.ListStoreChooserArgs
import com.velvaren.syvazo.menu.store.list.viewmodel.ListStoreChooserViewModel
import com.velvaren.syvazo.menu.store.map.view.MapStoreChooserMarkerRenderer
import com.velvaren.syvazo.menu.store.map.viewmodel.MapStoreChooserViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val menuModule = module {
    // Each viewModelOf resolves every constructor parameter by type, so a new parameter needs a
    // matching definition or creation fails at runtime.
    viewModelOf(::AppSettingsViewModel)
    viewModelOf(::MenuProfileViewModel)
    viewModelOf(::MenuHelpViewModel)
    viewModelOf(::MenuRegulationsViewModel)
    viewModelOf(::MenuMyAddressesViewModel)
    viewModelOf(::MapStoreChooserViewModel)
    viewModelOf(::AppDarkModeSheetViewModel)
    viewModelOf(::ContactUsCategoriesViewModel)

    // The args come from parameters supplied by the caller when requesting this view model, and
    // the two get() calls fill the remaining parameters by type.
    viewModel { (args: ListStoreChooserArgs) ->
        ListStoreChooserViewModel(args, get(), get())
    }

    // singleOf keeps one shared instance per Koin context.
    singleOf(::ModuleNavigator)
    singleOf(::MapStoreChooserMarkerRenderer)
    singleOf(::SelectStoreNavigator)
    // factoryOf builds a fresh instance on every injection.
    factoryOf(::AppSettingsResources)
    factoryOf(::AppSettingsUiFactory)
    factoryOf(::MenuProfileResources)
}
