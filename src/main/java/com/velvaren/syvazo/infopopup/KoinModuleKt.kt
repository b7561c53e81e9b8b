/*
 * Registers the info pop-up feature's classes with Koin so that each one is built with its
 * constructor dependencies resolved by type through get(). Most entries are factories, which
 * create a new instance at every lookup. LoadInfoPopUp and InfoPopUpWidgetProvider are singles:
 * each is built once on first lookup and then shared. Definitions are resolved lazily, so their
 * order in the block does not matter. The view model alone takes a runtime InfoPopUp argument from
 * the caller.
 */
package com.velvaren.syvazo.infopopup

import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.infopopup.model.CanDownloadInfoPopup
import com.velvaren.syvazo.infopopup.model.InfoPopUpLogger
import com.velvaren.syvazo.infopopup.model.InfoPopUpRepository
import com.velvaren.syvazo.infopopup.model.LoadInfoPopUp
import com.velvaren.syvazo.infopopup.model.SaveInfoPopUpOpenedTime
import com.velvaren.syvazo.infopopup.viewmodel.InfoPopUpResources
import com.velvaren.syvazo.infopopup.viewmodel.InfoPopUpUseCases
import com.velvaren.syvazo.infopopup.viewmodel.InfoPopUpViewModel
import com.velvaren.syvazo.infopopup.viewmodel.ShowInfoPopUpWidget
import com.velvaren.syvazo.infopopup.widget.InfoPopUpWidgetProvider
import com.velvaren.syvazo.infopopup.widget.SaveInfoPopUpWidgetClose

import org.koin.dsl.module

/**
 * A get() with no matching definition fails only when that entry is first requested, not when the
 * module loads.
 */
val infoPopUpModule = module {

    factory { InfoPopUpLogger() }
    factory {
        CanDownloadInfoPopup(
            manager = get(),
            withLogger = get()
        )
    }
    factory { InfoPopUpRepository(network = get(), infoPopUpStateDao = get()) }
    factory { SaveInfoPopUpOpenedTime(infoPopUpRepository = get()) }
    factory { SaveInfoPopUpWidgetClose(repository = get()) }
    factory { ShowInfoPopUpWidget(provider = get(), saveOpenedTime = get()) }
    factory { InfoPopUpUseCases(addCartCoupon = get(), showWidget = get()) }
    factory { InfoPopUpResources() }

    // As a single, every consumer shares one instance for the lifetime of the Koin context.
    single {
        LoadInfoPopUp(
            appNavigator = get(),
            canDownloadInfoPopup = get(),
            infoPopUpWidgetProvider = get(),
            errorAnalytics = get(),
            popover = get(),
            repository = get(),
            userStateHolder = get()
        )
    }

    // A single as well, so every class that injects it receives the same instance.
    single {
        InfoPopUpWidgetProvider(
            infoPopUpRepository = get(),
            appNavigator = get(),
            saveInfoPopUpWidgetClose = get(),
            infoPopUpAnalytics = get(),
            userStateHolder = get()
        )
    }

    /**
     * View Model
     */

    factory { (infoPopUp: InfoPopUp) ->
        InfoPopUpViewModel(
            infoPopUp = infoPopUp,
            infoPopUpAnalytics = get(),
            velvarenButtonStyleConverter = get(),
            ixleraAnalytics = get(),
            useCases = get(),
            resources = get()
        )
    }

}
