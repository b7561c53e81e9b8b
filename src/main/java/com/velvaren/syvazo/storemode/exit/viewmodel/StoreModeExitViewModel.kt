package com.velvaren.syvazo.storemode.exit.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.platformanalytics.StoreModeAnalytics
import com.velvaren.syvazo.storemode.ModuleNavigator
import com.velvaren.syvazo.storemode.exit.view.StoreModeExitArgs
import com.velvaren.syvazo.storeonboardingcommon.model.usecase.ExitStoreModeUseCase
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * The store-mode exit screen: shown, it reports the screen it was asked from; leaving ends the
 * store session through [ExitStoreModeUseCase] (once: a second exit finds no store and only goes
 * back), staying goes back.
 */
class StoreModeExitViewModel(
    args: StoreModeExitArgs,
    private val analytics: StoreModeAnalytics,
    userStateHolder: UserStateHolder,
    private val storeStateHolder: StoreStateHolder,
    private val moduleNavigator: ModuleNavigator,
) : AutoDisposableViewModel(), KoinComponent {

    private val exitStoreModeUseCase: ExitStoreModeUseCase by inject { parametersOf(this) }

    init {
        userStateHolder.storeModeOnboardingEnterSource?.let { analytics.trackStoreModeScreenViewed(it, args.screenName) }
    }

    fun exitStoreMode() {
        if (!storeStateHolder.isStoreModeActive()) return moduleNavigator.navigateBack()
        analytics.trackStoreModeClosed()
        exitStoreModeUseCase.execute()
    }

    fun stayInStoreMode() {
        moduleNavigator.navigateBack()
    }
}
